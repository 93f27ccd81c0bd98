/*
 * Gives a view press feedback: it shrinks on touch down and grows back on up or cancel, each over
 * 75 ms, and runs an optional callback only on up.
 */
package app.ui.helpers;

import android.view.MotionEvent;
import android.view.View;
import kotlin.jvm.functions.Function0;

public final class ScaleOnTouchListener implements View.OnTouchListener {
  public final View view;

  public final float scaleFactor;

  public final Function0<Object> onRelease;

  public ScaleOnTouchListener(
      final View view,
      final float scaleFactor,
      final Function0<Object> onRelease
  ) {
    this.view = view;
    this.scaleFactor = scaleFactor;
    this.onRelease = onRelease;
  }

  @Override
  public boolean onTouch(
      final View v,
      final MotionEvent event
  ) {
    // The stored view is animated, not the v passed in, so one view can be scaled by touches on
    // another.
    final View view = this.view;
    i5.f_2.s(view, "$this_setScaleClick");

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // Анимируем нажатие (уменьшаем)
        view.animate()
            .scaleX(1f - this.scaleFactor)
            .scaleY(1f - this.scaleFactor)
            .setDuration(75)
            .start();
        break;

      case MotionEvent.ACTION_UP:
        // Анимируем возврат к исходному размеру
        view.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(75)
            .start();
        final Function0<Object> onRelease = this.onRelease;
        if (onRelease != null) {
          onRelease.invoke();
        }
        break;
      // Cancel restores the size without calling onRelease, so an interrupted gesture does not
      // count as a release.
      case MotionEvent.ACTION_CANCEL:
        view.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(75)
            .start();
        break;
    }
    // Every event is consumed, including moves the switch ignores, so the view's own touch
    // handling, such as its click listener, does not see them.
    return true;
  }
}
