package app.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list helpers the title page's sections call (app.recycler.RecyclerViewUtils stood nowhere;
 * written from its callers).
 */
public final class RecyclerViewUtils {
    private RecyclerViewUtils() {
    }

    /** A list inside the page's list: it takes no part in the outer scrolling and does not animate its rows. */
    public static void setupDefaults(RecyclerView list) {
        list.setNestedScrollingEnabled(false);
        list.setItemAnimator(null);
    }

    /**
     * Puts spacing between a horizontal list's items (half on each side of a gap); with
     * includeEdges the first and last items get the whole spacing at the list's ends.
     */
    public static void addSpacing(RecyclerView list, int spacing, boolean includeEdges) {
        list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                RecyclerView.Adapter<?> adapter = parent.getAdapter();
                if (position == RecyclerView.NO_POSITION || adapter == null) {
                    return;
                }
                int edge = includeEdges ? spacing : 0;
                outRect.left = position == 0 ? edge : spacing / 2;
                outRect.right = position == adapter.getItemCount() - 1 ? edge : spacing / 2;
            }
        });
    }
}
