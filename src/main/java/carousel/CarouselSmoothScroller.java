/*
 * Adjusts LinearSmoothScroller for a carousel according to mode. Mode 0 adds no offset once the
 * target is found and gives no scroll direction. Mode 1 keeps the default positioning but scrolls
 * more slowly. Other values use the library defaults throughout.
 */
package carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class CarouselSmoothScroller extends LinearSmoothScroller {
	public final int mode;
	public final RecyclerView.LayoutManager layoutManager;

	public CarouselSmoothScroller(RecyclerView.LayoutManager layoutManager, Context context, int mode) {
		super(context);
		this.mode = mode;
		this.layoutManager = layoutManager;
	}

	@Override
	public final int calculateDxToMakeVisible(View view, int i2) {
		switch (mode) {
			case 0:
				// Zero means no further horizontal move once the target view has been laid out.
				return 0;
			default:
				return super.calculateDxToMakeVisible(view, i2);
		}
	}

	@Override
	public final int calculateDyToMakeVisible(View view, int i2) {
		switch (mode) {
			case 0:
				return 0;
			default:
				return super.calculateDyToMakeVisible(view, i2);
		}
	}

	@Override
	public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
		switch (mode) {
			case 1:
				// Time in milliseconds per pixel; at 420 dpi this is about 0.24 ms, four times the
				// library default of 25 / densityDpi.
				return 100.0f / ((float) displayMetrics.densityDpi);
			default:
				return super.calculateSpeedPerPixel(displayMetrics);
		}
	}

	@Override
	public final PointF computeScrollVectorForPosition(int i2) {
		switch (mode) {
			case 0:
				// With no vector, the scroller has no direction to move toward a target that is
				// not yet laid out.
				return null;
			default:
				return super.computeScrollVectorForPosition(i2);
		}
	}
}
