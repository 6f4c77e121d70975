/*
 * Restarts a stored animator whenever an animation ends, giving a repeating loop until a cancel
 * clears it.
 */
package app.ads;

import android.animation.Animator;

import androidx.annotation.NonNull;

public class LoopAnimatorListener implements Animator.AnimatorListener {

    public Animator animator;

    public LoopAnimatorListener(Animator animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(@NonNull Animator animation) {

    }

    @Override
    public void onAnimationEnd(@NonNull Animator animation) {
        if (animator != null) {
            animator.start();
        }
    }

    @Override
    public void onAnimationCancel(@NonNull Animator animation) {
        // Animator.cancel calls onAnimationCancel before onAnimationEnd, so clearing the field
        // here stops the end callback from restarting it.
        animator = null;
    }

    @Override
    public void onAnimationRepeat(@NonNull Animator animation) {

    }
}
