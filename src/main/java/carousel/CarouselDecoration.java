/*
 * Draws extra content for a RecyclerView in one of two modes, chosen by the constructor. Mode 1
 * runs the given DrawTask on each onDraw. Mode 0 draws a line over the items for each entry in
 * keylines, placed using the carousel layout manager's keyline helper. The fields are typed Object
 * and cast by mode, so each mode must reach only its own casts.
 */
package carousel;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import colors.ColorEvaluator;

import drawing.DrawTask;

import events.EventFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CarouselDecoration extends RecyclerView.ItemDecoration {
	/**
	 * The two-argument constructor sets 1 and the no-argument one sets 0; any other value falls to
	 * the default branches.
	 */
	public final int mode;
	/**
	 * Holds an EventFilter in mode 1 and an unmodifiable list in mode 0.
	 */
	public final Object keylines;
	/**
	 * Holds the DrawTask to run in mode 1 and the Paint in mode 0.
	 */
	public final Object paint;

	public CarouselDecoration(EventFilter eventFilter, DrawTask runnable) {
		this.mode = 1;
		this.keylines = eventFilter;
		this.paint = runnable;
	}

	public CarouselDecoration() {
		this.mode = 0;
		this.paint = new Paint();
		this.keylines = Collections.unmodifiableList(new ArrayList());
		((Paint)this.paint).setStrokeWidth(5.0f);
		((Paint)this.paint).setColor(-65281);
	}

	@Override
	public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
		switch (this.mode) {
			case 1:
				((Runnable) this.paint).run();
				return;
			default:
				super.onDraw(canvas, recyclerView, state);
				return;
		}
	}

	@Override
	public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
		float strokeWidth;
		switch (this.mode) {
			case 0: {
				super.onDrawOver(canvas, recyclerView, state);
				Paint drawingPaint = (Paint)this.paint;
				// The stroke width is read from a dimension resource on every pass, replacing the
				// 5 set in the constructor.
				drawingPaint.setStrokeWidth(recyclerView.getResources().getDimension(2131165604));
				Iterator it = ((List)this.keylines).iterator();
				while (it.hasNext()) {
					Keyline keyline = (Keyline)it.next();
					drawingPaint.setColor(ColorEvaluator.evaluate(0.0f, -65281, -16776961));
					// Assumes the RecyclerView's layout manager is a CarouselLayoutManager; any
					// other type fails the cast.
					if (((CarouselLayoutManager)recyclerView.getLayoutManager()).isHorizontal()) {
						float containerHeight;
						CarouselKeyline f2 = ((CarouselLayoutManager)recyclerView.getLayoutManager()).i;
						// Start of the line on y: 0 when the keyline helper's mode is 0, otherwise
						// its top padding.
						switch (f2.mode) {
							case 0:
							{
								containerHeight =0;
								break;
							}
							default: {
								containerHeight = f2.layoutManager.getPaddingTop();
							}
						}
						// Here strokeWidth holds the end coordinate of the line, not a width; the
						// line is drawn at x = 0 from the start up to the container height.
						strokeWidth = ((CarouselLayoutManager)recyclerView.getLayoutManager()).i.getContainerHeight();
						canvas.drawLine(0.0f, containerHeight, 0.0f, strokeWidth, drawingPaint);
					} else {
						float containerWidth;
						CarouselKeyline f2 = ((CarouselLayoutManager)recyclerView.getLayoutManager()).i;
						// In vertical layouts the start x is the left padding in helper mode 0 and
						// 0 otherwise, and the line runs along y = 0 to the container width.
						switch (f2.mode) {
							case 0: {
								containerWidth = f2.layoutManager.getPaddingLeft();
								break;
							}
							default: {
								containerWidth =0;
							}
						}
						strokeWidth = ((CarouselLayoutManager)recyclerView.getLayoutManager()).i.getContainerWidth();
						canvas.drawLine(containerWidth, 0.0f, strokeWidth, 0.0f, drawingPaint);
					}
				}
				return;
			}
			default:
				super.onDrawOver(canvas, recyclerView, state);
				return;
		}
	}
}
