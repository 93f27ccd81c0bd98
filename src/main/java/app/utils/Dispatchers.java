package app.utils;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.RecyclerViewUtils;

/** The title page's video row helpers under the name it imports: app.recycler.RecyclerViewUtils. */
public final class Dispatchers {
    private Dispatchers() {
    }

    public static void applyDefaults(RecyclerView list) {
        RecyclerViewUtils.setupDefaults(list);
    }

    public static void addSpacing(RecyclerView list, int spacing, boolean includeEdges) {
        RecyclerViewUtils.addSpacing(list, spacing, includeEdges);
    }
}
