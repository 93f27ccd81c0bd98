package app.ui.helpers;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

/**
 * Static wrappers around WindowInsets APIs.
 */
public abstract class InsetsHelper {

  /**
   * Lets system bars appear transiently when the user swipes.
   *
   * @param controller The WindowInsetsController.
   */
  public static void setSystemBarsBehavior(WindowInsetsController controller) {
    // Bars the app has hidden come back only briefly when the user swipes at a screen edge, and
    // then hide again; the app's hidden state stays in effect.
    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
  }

  /**
   * Sets insets of the given type on a WindowInsets.Builder.
   *
   * @param builder The WindowInsets.Builder.
   * @param type    The type of insets to set.
   * @param insets  The insets to apply.
   */
  public static void setBuilderInsets(WindowInsets.Builder builder, int type, Insets insets)
  {
    // Only the given type mask is replaced; other inset types already set on the builder keep
    // their values.
    builder.setInsets(type, insets)
        ;
  }

  /**
   * Creates a WindowInsetsAnimation instance.
   *
   * @param types            A bitmask of inset types to animate.
   * @param interpolator     The {@link Interpolator} to use for the animation.
   * @param durationMillis   The duration of the animation in milliseconds.
   * @return A new WindowInsetsAnimation instance.
   */
  public static WindowInsetsAnimation createInsetsAnimation(
      int types,
      Interpolator interpolator,
      long durationMillis
  ) {

    // Every call returns a new animation; nothing is cached or shared between calls.
    return new WindowInsetsAnimation(types, interpolator, durationMillis);
  }
}
