package recyclerutil;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.RecyclerViewUtils;

/**
 * A list's item decorations as the home screen's service section sets them (cleared, then the
 * spacing of app.recycler.RecyclerViewUtils). It stood nowhere; written from its caller.
 */
public final class RecyclerDecorations {
    private RecyclerDecorations() {
    }

    public static void clearDecorations(RecyclerView list) {
        while (list.getItemDecorationCount() > 0) {
            list.removeItemDecorationAt(0);
        }
    }

    public static void addSpacing(RecyclerView list, int spacing, boolean includeEdges) {
        RecyclerViewUtils.addSpacing(list, spacing, includeEdges);
    }
}
