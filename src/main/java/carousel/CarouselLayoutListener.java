/*
 * Posts a layout task for the carousel layout manager when the bounds of the watched view change.
 */
package carousel;

import android.view.View;

import actions.IndexedRunnable;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutListener implements View.OnLayoutChangeListener {
	public final int mode;
	public final CarouselLayoutManager layoutManager;

	public CarouselLayoutListener(CarouselLayoutManager layoutManager, int mode) {
		this.mode = mode;
		this.layoutManager = layoutManager;
	}

	@Override
	public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
			int oldTop, int oldRight, int oldBottom) {
		// Both branches behave the same way: IndexedRunnable(28, layoutManager) is posted only
		// when at least one edge differs from its old value, so a relayout with the same bounds
		// posts nothing.
		switch (mode) {
			case 0:
				if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
					// post queues the runnable to run on the UI thread after this callback
					// returns, rather than during the layout pass.
					view.post(new IndexedRunnable(28, layoutManager));
				}
				return;
			default:
				if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
					return;
				}
				view.post(new IndexedRunnable(28, layoutManager));
				return;
		}
	}
}
