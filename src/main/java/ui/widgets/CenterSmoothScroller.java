/*
 * A smooth scroller that ends with the target view centered in the box rather than aligned to an
 * edge. When fastScroll is set it spends 1/25 of the default time per pixel.
 */
package ui.widgets;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import kotlin.jvm.internal.Intrinsics;

public final class CenterSmoothScroller extends LinearSmoothScroller {
    public final boolean fastScroll;

    public CenterSmoothScroller(Context context, boolean fastScroll) {
        super(context);
        this.fastScroll = fastScroll;
    }

    // Offset that moves the view's center onto the box's center.
    @Override
    public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // For example, a box of 0..1000 and a view of 100..300 give 500 - 200 = 300; the halves
        // use integer division.
        return ((boxEnd - boxStart) / 2) + boxStart - (((viewEnd - viewStart) / 2) + viewStart);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
        if (this.fastScroll) {
            // The value is time per pixel, so 1/densityDpi scrolls 25 times faster than the
            // 25/densityDpi branch.
            return 1.0f / displayMetrics.densityDpi;
        }
        return 25.0f / displayMetrics.densityDpi;
    }
}
