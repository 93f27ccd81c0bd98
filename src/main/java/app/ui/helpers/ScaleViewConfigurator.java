/*
 * Applies one fixed set of SubsamplingScaleImageView settings; it holds no state, so repeated
 * calls just set the same values again.
 */
package app.ui.helpers;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class ScaleViewConfigurator {

  public static void applyScaleViewDefaults(
      final SubsamplingScaleImageView view
  ) {
    view.setMinimumScaleType(
        SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE
    );
    view.setMinimumDpi(1);
    view.setDoubleTapZoomDuration(200);
  }
}
