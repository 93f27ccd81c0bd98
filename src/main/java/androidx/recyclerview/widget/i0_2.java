package androidx.recyclerview.widget;

import android.view.View;

/**
 * recyclerview's OrientationHelper under its minified name (ui.widgets.CenterSnapHelper's calls),
 * handing on to the real one: a is its layout manager, a(...) and c(...) make the horizontal and
 * vertical helpers, d/e/g the child's decorated end, measurement and start, h/k/l the end, the
 * start after padding and the total space.
 */
public class i0_2 {
    public final RecyclerView.LayoutManager a;
    final OrientationHelper helper;

    i0_2(OrientationHelper helper) {
        this.helper = helper;
        this.a = helper.getLayoutManager();
    }

    public static h0_2 a(RecyclerView.LayoutManager layoutManager) {
        return new h0_2(OrientationHelper.createHorizontalHelper(layoutManager));
    }

    public static h0_2 c(RecyclerView.LayoutManager layoutManager) {
        return new h0_2(OrientationHelper.createVerticalHelper(layoutManager));
    }

    public final int d(View view) {
        return helper.getDecoratedEnd(view);
    }

    public final int e(View view) {
        return helper.getDecoratedMeasurement(view);
    }

    public final int g(View view) {
        return helper.getDecoratedStart(view);
    }

    public final int h() {
        return helper.getEnd();
    }

    public final int k() {
        return helper.getStartAfterPadding();
    }

    public final int l() {
        return helper.getTotalSpace();
    }
}
