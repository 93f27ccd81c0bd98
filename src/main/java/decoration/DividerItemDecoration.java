/*
 * Draws a horizontal divider between neighbouring visible RecyclerView children, inset on both
 * sides and painted in the outline color. The constructor resolves the inset, stroke width and
 * color once, and onDraw reuses them on every frame. No line follows the last adapter item.
 */
package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import colors.ColorResolver;

import app.tasks.BooleanFormatUtils;

import ru.bramemex.aniblast.R;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint;
    public final int spacing;

    public DividerItemDecoration(Context context) {
        int inset = BooleanFormatUtils.toPx(1, 12);
        int strokeWidth = BooleanFormatUtils.toPx(1, 1);
        this.spacing = inset;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the line edges.
        Paint paint = new Paint(1);
        paint.setColor(ColorResolver.resolve(context, R.color.outline));
        paint.setStrokeWidth(strokeWidth);
        this.paint = paint;
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) return;
        int itemCount = adapter.getItemCount();
        // Both line ends sit spacing pixels inside the padding. For example, width 1080, no
        // padding and spacing 36 give a line from x 36 to x 1044.
        float paddingLeft = recyclerView.getPaddingLeft() + (float) this.spacing;
        float paddingRight = (float) (recyclerView.getWidth() - recyclerView.getPaddingRight()) - (float) this.spacing;
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            int childAdapterPosition = recyclerView.getChildAdapterPosition(childAt);
            // -1 is RecyclerView.NO_POSITION, for children with no adapter position. The second
            // test skips the last item.
            if (childAdapterPosition != -1 && childAdapterPosition < itemCount - 1) {
                // getChildAt returns null past the last attached child, so the lowest visible row
                // draws nothing.
                View nextChild = recyclerView.getChildAt(i + 1);
                if (nextChild != null) {
                    // divider sits halfway between this child and the next one
                    float bottom = (nextChild.getTop() + childAt.getBottom()) / 2.0f;
                    canvas.drawLine(paddingLeft, bottom, paddingRight, bottom, this.paint);
                }
            }
        }
    }
}
