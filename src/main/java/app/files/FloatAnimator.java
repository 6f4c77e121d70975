/*
 * Wraps a ValueAnimator that runs a float from startValue to endValue over duration, forwarding
 * each frame's value to an update listener and the finish to an end listener. Callers set
 * listeners and call configure, then start. start builds a fresh ValueAnimator from the fields as
 * they are at that moment, so later changes apply only to the next start. Listeners are read
 * through the static getters on every callback, so they can be replaced or cleared while it runs.
 */
package app.files;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class FloatAnimator {

    /**
     * The animator from the latest start, or null before the first one.
     */
    public ValueAnimator animator;
    public Interpolator interpolator = new LinearInterpolator();
    public long duration = 1000;

    public float startValue = 0f;
    public float endValue = 1f;

    public AnimatorEndListener endListener;
    public FloatUpdateListener updateListener;

    public FloatAnimator() {
        interpolator = new LinearInterpolator();
    }

    public void setEndListener(AnimatorEndListener endListener) {
        this.endListener = endListener;
    }


    public void setUpdateListener(FloatUpdateListener updateListener) {
        this.updateListener = updateListener;
    }


    /**
     * Only stores the values; nothing changes until start is called again.
     */
    public void configure(float start, float end, long duration) {
        this.startValue = start;
        this.endValue = end;
        this.duration = duration;
    }

    public void start() {

        // A running animator is detached from its listeners and cancelled before being dropped,
        // so it no longer calls this object's current listeners.
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }

        // Each start makes a new animator, so calling start again restarts from startValue.
        animator = ValueAnimator.ofFloat(startValue, endValue);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // A null update listener is allowed and just skips the frame.
                if (getUpdateListener(FloatAnimator.this) == null)
                    return;
                // ofFloat produces boxed Float values, so this cast matches the animator's type.
                float value = (Float) animation.getAnimatedValue();
                getUpdateListener(FloatAnimator.this).onUpdate(value);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (getEndListener(FloatAnimator.this) == null)
                    return;
                getEndListener(FloatAnimator.this).onEnd(animation);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();

    }

    /**
     * Used by the inner callbacks to fetch the listener at call time rather than when start ran.
     */
    public static AnimatorEndListener getEndListener(FloatAnimator floatAnimator) {
        return floatAnimator.endListener;
    }

    public static FloatUpdateListener getUpdateListener(FloatAnimator floatAnimator) {
        return floatAnimator.updateListener;
    }

    public interface FloatUpdateListener {
        void onUpdate(float value);
    }

    public interface AnimatorEndListener {
        void onEnd(Animator animation);
    }
}
