/*
 * Styles each RecyclerView child while its offsets are computed. It clips the view to its outline,
 * picks a background from the view's place in the list, and gives every item except the first a
 * left inset. The API check and inset size run once in the static initializer, and one shared
 * instance serves every list that uses it.
 */
package ui.decoration;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.tasks.BooleanFormatUtils;

public final class EpisodeItemDecoration extends RecyclerView.ItemDecoration {
    public static final int edgeInset;
    public static final EpisodeItemDecoration instance = new EpisodeItemDecoration();
    public static final boolean isAndroid13Plus;

    static {
        boolean android13Plus = Build.VERSION.SDK_INT >= 33;
        isAndroid13Plus = android13Plus;
        edgeInset = android13Plus ? BooleanFormatUtils.applyDimension(1, 2) : BooleanFormatUtils.applyDimension(1, 8);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int backgroundResource;
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        view.setClipToOutline(true);
        if (isAndroid13Plus) {
            // First, middle and last items get their own backgrounds; a single item keeps the plain one
            int i = 2131230872;
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            // In a three-item list, position 0 keeps 2131230872, 1 gets 2131230883 and 2 gets
            // 2131230874. A one-item list gets 2131230890, the same resource used below API 33,
            // and a null layout manager at position 0 keeps the first-item background.
            if (parent.getChildAdapterPosition(view) == 0 && layoutManager != null && parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                i = 2131230890;
            } else if (parent.getChildAdapterPosition(view) != 0) {
                RecyclerView.LayoutManager layoutManager2 = parent.getLayoutManager();
                // An adapter position of -1 also reaches here and takes the middle background
                // unless the item count is 0.
                if (layoutManager2 == null || parent.getChildAdapterPosition(view) != layoutManager2.getItemCount() - 1) {
                    i = 2131230883;
                } else {
                    i = 2131230874;
                }
            }
            backgroundResource = i;
        } else {
            backgroundResource = 2131230890;
        }
        view.setBackgroundResource(backgroundResource);
        int adapterPosition = parent.getChildAdapterPosition(view);
        Integer position = adapterPosition;
        // -1 is RecyclerView.NO_POSITION.
        if (adapterPosition == -1) {
            position = null;
        }
        int itemPosition;
        if (position != null) {
            itemPosition = position;
        } else {
            // Fall back to the layout position while the adapter position is unknown
            int layoutPosition = parent.getChildLayoutPosition(view);
            if (layoutPosition == -1) {
                // With neither position known, outRect is left untouched, though the background
                // has already been set.
                return;
            }
            itemPosition = layoutPosition;
        }
        Integer inset = Integer.valueOf(edgeInset);
        // Position 0 gets a left offset of 0 and any later position gets edgeInset; only the left
        // side is written.
        if (itemPosition == 0) {
            inset = null;
        }
        outRect.left = inset != null ? inset.intValue() : 0;
    }
}
