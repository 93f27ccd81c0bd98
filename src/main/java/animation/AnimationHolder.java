/*
 * Pairs a ValueAnimator with the int progress it animates, held mutably.
 */
package animation;

import android.animation.ValueAnimator;

public final class AnimationHolder {
    public ValueAnimator animator;
    public int progress;
}
