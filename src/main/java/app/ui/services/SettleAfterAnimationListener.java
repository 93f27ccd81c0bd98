/*
 * Animator listener that, when an animation ends, sets a bottom sheet's peek height to the target
 * it was built with. The start, repeat and cancel callbacks do nothing.
 */
package app.ui.services;

import android.animation.Animator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SettleAfterAnimationListener implements Animator.AnimatorListener {
    public final int targetPeek;
    public final BottomSheetBehavior sheetBehavior;

    public SettleAfterAnimationListener(BottomSheetBehavior bottomSheetBehavior, int targetPeek) {
        this.sheetBehavior = bottomSheetBehavior;
        this.targetPeek = targetPeek;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android's Animator also calls onAnimationEnd after a cancel, so the peek settles at the
        // target in both cases.
        this.sheetBehavior.setPeekHeight(this.targetPeek);
    }
}
