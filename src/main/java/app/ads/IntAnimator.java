/*
 * Wraps a ValueAnimator over an integer range and forwards every value update and lifecycle event
 * to overridable methods, so a subclass overrides only the hooks it needs; onUpdate has no usable
 * default.
 */
package app.ads;

import android.animation.Animator;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

/**
 * 整型数值动画封装类
 */
public class IntAnimator {

    public final ValueAnimator animator;

    public IntAnimator(int start, int end, long duration) {
        animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(duration);
        // Listeners are attached once here; calling setupListeners again would attach a second set
        // and deliver every event twice.
        setupListeners();
    }

    public final void setupListeners() {
        animator.addUpdateListener(this::onUpdate);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(@NonNull Animator animator) {
                IntAnimator.this.onCancelled(animator);
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                IntAnimator.this.onEnded(animator);
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {
                IntAnimator.this.onRepeated(animator);
            }

            @Override
            public void onAnimationStart(@NonNull Animator animator) {
                IntAnimator.this.onStarted(animator);
            }
        });
    }

    /**
     * count and mode go straight to ValueAnimator, which takes ValueAnimator.INFINITE for the
     * count and RESTART or REVERSE for the mode.
     */
    public void configureRepeat(int count, int mode) {
        if (animator != null) {
            animator.setRepeatCount(count);
            animator.setRepeatMode(mode);
        }
    }

    public void pause() {
        // The isRunning guard makes pause a no-op on an animator that is not running.
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    public void start() {
        // The call is skipped while the animator is running, so a second start does not restart
        // the animation from the beginning.
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }

    public void onCancelled(Animator animation) {

    }

    // 子类需重写此方法处理数值更新
    public void onUpdate(ValueAnimator animation) {
        throw null;
    }

    public void onEnded(Animator animation) {

    }

    public void onRepeated(Animator animation) {

    }

    public void onStarted(Animator animation) {

    }
}
