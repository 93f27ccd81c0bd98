/*
 * A UI event for a tap that holds the touch point, the view's width and height, and an isAds flag.
 * equals checks point, width, height and then isAds, and hashCode chains those four fields with
 * multiplier 31.
 */
package reader;

import android.graphics.PointF;
import app.text.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PageClick implements UiEvent {
  public final PointF point;
  public final int viewWidth;
  public final int viewHeight;
  public final boolean isAds;

  public PageClick(PointF point, int viewWidth, int viewHeight, boolean isAds) {
    // The point must be non-null, so hashCode can call point.hashCode() without a guard.
    Intrinsics.checkNotNullParameter(point, "point");
    this.point = point;
    this.viewWidth = viewWidth;
    this.viewHeight = viewHeight;
    this.isAds = isAds;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PageClick)) {
      return false;
    }
    final PageClick other = (PageClick) o;
    if (!Intrinsics.areEqual(this.point, other.point)) {
      return false;
    }
    if (this.viewWidth != other.viewWidth) {
      return false;
    }
    if (this.viewHeight != other.viewHeight) {
      return false;
    }
    return this.isAds == other.isAds;
  }

  @Override
  public final int hashCode() {
    int hash = this.point.hashCode() * 31;
    int hash1 = StringBuilderUtils.hashInt(this.viewWidth, hash, 31);
    int hash2 = StringBuilderUtils.hashInt(this.viewHeight, hash1, 31);
    // The flag enters last without a further multiply. Boolean.hashCode adds 1231 for true or 1237
    // for false, so clicks that differ only in isAds hash differently.
    return Boolean.hashCode(this.isAds) + hash2;
  }

  @Override
  public final String toString() {
    return "PageClick(point=" + this.point + ", viewWidth=" + this.viewWidth + ", viewHeight=" + this.viewHeight + ", isAds=" + this.isAds + ")";
  }
}
