package app.ui.helpers;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Outline provider that clips a view to a rounded rectangle with a fixed corner radius.
 */
public final class OutlineRounding extends ViewOutlineProvider {
  public final View view;
  public final int radius;
  /**
   * Constructs an OutlineProvider with a specific corner radius for a given view.
   * @param view       The view whose size defines the outline.
   * @param radius     The desired corner radius in pixels.
   */
  public OutlineRounding(final ShapeableImageView view, final int radius) {
    this.view = view;
    this.radius = radius;
  }

  /**
   * The outline clips drawing only when clipToOutline is enabled on the view that uses this
   * provider.
   */
  @Override
  // Sets the outline to a rounded rectangle sized like the stored view, not the passed one.
  public void getOutline(
      final View view,
      final Outline outline
  ) {
    i5.f_2.s(view, "view");
    i5.f_2.s(outline, "outline");
    final View view1 = this.view;
    final int radius = this.radius;
    final int left = 0;
    final int top = 0;
    // The size is read at each call, so it follows the stored view's current layout.
    final int right = view1.getWidth();
    final int bottom = view1.getHeight();
    // Before layout the width and height are 0, which makes setRoundRect produce an empty outline.
    outline.setRoundRect(
        left,
        top,
        right,
        bottom,
        radius
    );
  }
}
