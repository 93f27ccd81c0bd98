/*
 * A UI event for a long press that holds the touch point and the width and height of the view it
 * hit. equals compares point, then width, then height, and hashCode folds the same three fields
 * together with multiplier 31.
 */
package reader;

import android.graphics.PointF;
import app.text.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LongPress implements UiEvent {
  public final PointF point;
  public final int viewWidth;
  public final int viewHeight;

  public LongPress(PointF point, int viewWidth, int viewHeight) {
    // The point is required, and null throws here, so hashCode can call point.hashCode()
    // unchecked.
    Intrinsics.checkNotNullParameter(point, "point");
    this.point = point;
    this.viewWidth = viewWidth;
    this.viewHeight = viewHeight;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LongPress)) {
      return false;
    }
    final LongPress other = (LongPress) o;
    if (!Intrinsics.areEqual(this.point, other.point)) {
      return false;
    }
    if (this.viewWidth != other.viewWidth) {
      return false;
    }
    return this.viewHeight == other.viewHeight;
  }

  @Override
  public final int hashCode() {
    int hash = this.point.hashCode() * 31;
    int hash1 = StringBuilderUtils.hashInt(this.viewWidth, hash, 31);
    // The height's hash is added last with no further multiply, so it enters the result at weight
    // 1.
    return Integer.hashCode(this.viewHeight) + hash1;
  }

  @Override
  public final String toString() {
    return StringBuilderUtils.appendIntAndClose(new StringBuilder("LongPress(point=").append(this.point).append(", viewWidth=").append(this.viewWidth).append(", viewHeight="), this.viewHeight, ")");
  }
}
