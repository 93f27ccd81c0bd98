package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import app.decoration.ItemSpacingDecoration;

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
     * Spaces a horizontal list's items through app.decoration.ItemSpacingDecoration's mode 0 (half
     * on each side of a gap; with includeEdges the first and last items get the whole spacing at
     * the list's ends).
     */
    public static void addSpacing(RecyclerView list, int spacing, boolean includeEdges) {
        list.addItemDecoration(new ItemSpacingDecoration(spacing, 0, includeEdges));
    }
}
