package app.topic.timeline;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Animator listener whose callbacks do nothing.
 */
public final class NoOpAnimatorListener implements Animator.AnimatorListener {
    /**
     * Every callback does nothing beyond passing its argument to Intrinsics.checkNotNullParameter.
     */
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
