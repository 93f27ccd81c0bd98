package app.titles2;

import android.animation.ValueAnimator;

/**
 * Состояние анимации прогресса, которое хранится в теге view:
 * последний показанный прогресс и текущий ValueAnimator.
 */
public final class AnimationTag {
    /**
     * Null until a progress change starts an animation. Any running animator is cancelled before a
     * new one replaces it.
     */
    public ValueAnimator animator;
    /**
     * Last progress value shown, in tenths of a percent (0 to 1000).
     */
    public int progress;
}
