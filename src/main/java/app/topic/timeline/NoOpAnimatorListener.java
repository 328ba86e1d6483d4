package app.topic.timeline;

import android.animation.Animator;

import o.p.c.h;

/**
 * Animator listener whose callbacks do nothing.
 */
public final class NoOpAnimatorListener implements Animator.AnimatorListener {
    /**
     * Every callback does nothing beyond passing its argument to h.f.
     */
    public void onAnimationCancel(Animator animator) {
        h.f(animator, "animator");
    }

    public void onAnimationEnd(Animator animator) {
        h.f(animator, "animator");
    }

    public void onAnimationRepeat(Animator animator) {
        h.f(animator, "animator");
    }

    public void onAnimationStart(Animator animator) {
        h.f(animator, "animator");
    }
}
