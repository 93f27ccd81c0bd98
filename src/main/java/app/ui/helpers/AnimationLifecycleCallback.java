package app.ui.helpers;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;


public final class AnimationLifecycleCallback
    extends Animatable2.AnimationCallback {
  /**
   * Both actions are invoked without a null test, so both must be non-null before any animation
   * starts or ends.
   */
  public final k7.a_2 onStart;
  public final k7.a_2 onEnd;

  public AnimationLifecycleCallback(
      final k7.a_2 onStart,
      final k7.a_2 onEnd
  ) {
    this.onStart = onStart;
    this.onEnd = onEnd;
  }

  @Override
  public void onAnimationEnd(final Drawable drawable) {
    super.onAnimationEnd(drawable);
    this.onEnd.invoke();
  }

  @Override
  public void onAnimationStart(final Drawable drawable) {
    super.onAnimationStart(drawable);
    this.onStart.invoke();
  }
}
