/*
 * Pads the first and last items of a RecyclerView so each sits vertically centred in the list
 * while the fragment is not in landscape. Offsets of other items are left untouched.
 */
package app.fenvilix;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ChapterSpacingDecoration extends RecyclerView.ItemDecoration {
    public final StoriesFragment fingerprint;

    public ChapterSpacingDecoration(StoriesFragment fingerprint) {
        this.fingerprint = fingerprint;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Integer adapterPosition;
        i5.f_2.s(outRect, "outRect");
        i5.f_2.s(view, "view");
        i5.f_2.s(parent, "parent");
        i5.f_2.s(state, "state");
        // In landscape no padding is added to any item.
        boolean landscape = this.fingerprint.isLandscape();
        if (landscape) {
            return;
        }
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        Integer valueOf = Integer.valueOf(childAdapterPosition);
        // A position of -1 means the view has no adapter position, and such a view gets no offset.
        if (childAdapterPosition == -1) {
            valueOf = null;
        }
        if (valueOf == null || (adapterPosition = valueOf) == null) {
            return;
        }
        int intValue = adapterPosition.intValue();
        if (intValue == 0 || intValue == state.getItemCount() - 1) {
            // Center the first and last items vertically inside the list
            view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
            // Half the space left after the item's height: a 1000px list and a 300px item give
            // 350px above the first item or below the last. An item taller than the list gives a
            // negative value, which is clamped to 0.
            int measuredHeight2 = (parent.getHeight() - view.getMeasuredHeight()) / 2;
            if (measuredHeight2 < 0) {
                measuredHeight2 = 0;
            }
            if (intValue == 0) {
                outRect.top = measuredHeight2;
            }
            // This is a separate if, not else-if: with one item, position 0 is also the last, so
            // it gets both top and bottom padding.
            if (intValue == state.getItemCount() - 1) {
                outRect.bottom = measuredHeight2;
            }
        }
    }
}
