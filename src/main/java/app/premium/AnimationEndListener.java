/*
 * Adapts a Kotlin no-argument function to Android's Animator.AnimatorListener, so endAction runs
 * on each end callback while start, repeat and cancel do nothing.
 */
package app.premium;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

public final class AnimationEndListener implements Animator.AnimatorListener {
    public final Function0 endAction;

    public AnimationEndListener(Function0 endAction) {
        this.endAction = endAction;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after onAnimationCancel, so endAction still runs when
        // an animation is cancelled.
        this.endAction.invoke();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
