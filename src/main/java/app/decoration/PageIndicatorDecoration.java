/*
 * Draws a row of short rounded bars centered near the bottom of a horizontal RecyclerView, one per
 * adapter item, as a page indicator. getItemOffsets adds a bottomOffset strip under each item, and
 * onDrawOver paints the bars in that strip. All bars are drawn in inactiveColor first. Then the
 * bar for the first visible position is drawn in activeColor, shrinking while the next bar grows
 * as the page scrolls. One Paint is shared, and its color is switched between the two passes.
 */
package app.decoration;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks.BooleanFormatUtils;

import app.media.f_2;

public final class PageIndicatorDecoration extends RecyclerView.ItemDecoration {

    public final int activeColor;
    public final int inactiveColor;

    /**
     * 16dp in pixels, used both as the bottom offset of every item and, halved, to place the bars'
     * vertical center.
     */
    public final int bottomOffset;

    public final int dotSize;
    public final int dotSpacing;

    public final Paint paint;

    public final AccelerateDecelerateInterpolator interpolator;

    public PageIndicatorDecoration(int activeColor, int inactiveColor) {

        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;

        Resources res = Resources.getSystem();
        DisplayMetrics dm = res.getDisplayMetrics();

        bottomOffset = BooleanFormatUtils.toPixelSize(TypedValue.COMPLEX_UNIT_DIP, 16);

        // The stroke width comes from the system display metrics, while the sizes below go through
        // BooleanFormatUtils.toPixelSize.
        float lineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, dm);

        dotSize = BooleanFormatUtils.toPixelSize(TypedValue.COMPLEX_UNIT_DIP, 8);
        dotSpacing = BooleanFormatUtils.toPixelSize(TypedValue.COMPLEX_UNIT_DIP, 5);

        interpolator = new AccelerateDecelerateInterpolator();

        paint = new Paint();
        // Round caps extend each line by half the stroke width at both ends, so every bar looks
        // like a rounded pill slightly wider than dotSize.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        f_2.s(outRect, "outRect");
        f_2.s(view, "view");
        f_2.s(parent, "parent");
        f_2.s(state, "state");

        super.getItemOffsets(outRect, view, parent, state);

        // Only the bottom is set; the other sides keep what the superclass left in outRect.
        outRect.bottom = bottomOffset;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {

        f_2.s(canvas, "c");
        f_2.s(parent, "parent");
        f_2.s(state, "state");

        super.onDrawOver(canvas, parent, state);

        RecyclerView.Adapter adapter = parent.getAdapter();

        if (adapter != null) {

            int itemCount = adapter.getItemCount();

            // center horizontally, calculate width and subtract half from center
            float totalLength = (float) (dotSize * itemCount);
            // Example at density 1 with 3 items: 3 × 8 = 24 plus 2 × 5 = 10 gives 34 px. On a 300
            // px wide parent, bars start at 133, 146 and 159.
            float paddingBetweenItems = (float) Math.max(0, itemCount - 1) * dotSpacing;

            float indicatorTotalWidth = totalLength + paddingBetweenItems;

            float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

            // center vertically in the allotted space
            float indicatorPosY = (float) parent.getHeight() - (((float) bottomOffset) / 2F);

            paint.setColor(inactiveColor);
            drawInactiveIndicators(canvas, indicatorStartX, indicatorPosY, itemCount, dotSize + dotSpacing);

            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

            Integer currentPosition = (layoutManager instanceof LinearLayoutManager) ? (Integer) (((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition()) : null;
            // findFirstVisibleItemPosition returns -1 when nothing is laid out, and then no active
            // bar is drawn.
            Integer activePosition = currentPosition != null && (((int) currentPosition) != -1) ? currentPosition : null;

            if (activePosition != null) {

                // The cast holds because activePosition is non-null only when the manager is a
                // LinearLayoutManager.
                View itemViewAtPosition = (layoutManager != null) ? ((LinearLayoutManager) layoutManager).findViewByPosition(activePosition.intValue()) : null;

                if (itemViewAtPosition != null) {

                    int itemViewLeft = itemViewAtPosition.getLeft();
                    int itemViewWidth = itemViewAtPosition.getWidth();

                    // Example: a 1000 px page scrolled to left -300 gives 0.3, which the
                    // accelerate-decelerate curve maps to about 0.206.
                    float progress = interpolator.getInterpolation(((float) -itemViewLeft) / itemViewWidth);
                    paint.setColor(activeColor);

                    // Values up to 0.002 count as settled, so the active bar is drawn at full
                    // length.
                    if (progress <= 0.002) {

                        float activeStart = indicatorStartX + ((dotSize + dotSpacing) * activePosition);
                        canvas.drawLine(activeStart, indicatorPosY, activeStart + dotSize, indicatorPosY, paint);
                    } else {

                        // shrink the current indicator as the page scrolls away
                        float activeStart = indicatorStartX + ((dotSize + dotSpacing) * activePosition);
                        // With progress 0.206 and an 8 px dot, the current bar shrinks to span
                        // from start + 1.65 to start + 8.
                        canvas.drawLine(activeStart + (dotSize * progress), indicatorPosY, activeStart + dotSize, indicatorPosY, paint);

                        // grow the indicator in the next position
                        if (activePosition < (itemCount - 1)) {
                            float nextStart = activeStart + (dotSize + dotSpacing);
                            canvas.drawLine(nextStart, indicatorPosY, nextStart + (dotSize * progress), indicatorPosY, paint);
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws itemCount bars left to right at a fixed stride in whatever color the paint holds;
     * onDrawOver sets inactiveColor before calling it. Zero items draws nothing.
     */
    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount, int itemWidth) {

        // itemWidth is the width of an item indicator including padding
        float currentX = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {

            float startX = currentX;
            float stopX = currentX + dotSize;
            c.drawLine(startX, indicatorPosY, stopX, indicatorPosY, paint);
            currentX += itemWidth;
        }
    }
}
