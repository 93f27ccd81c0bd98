/*
 * Runs one of two lambdas when an Animatable2 drawable starts or ends its animation, each after
 * the superclass handler.
 */
package app.ui.helpers;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import kotlin.jvm.functions.Function0;


public final class AnimationLifecycleCallback
    extends Animatable2.AnimationCallback {
  public final Function0<Object> onStart;
  public final Function0<Object> onEnd;

  /**
   * Neither lambda is checked for null, so both must be given or the matching event throws.
   */
  public AnimationLifecycleCallback(
      final Function0<Object> onStart,
      final Function0<Object> onEnd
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
