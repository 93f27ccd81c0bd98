package decorations;

import androidx.recyclerview.widget.RecyclerView;

/** The sections list's default item decoration: RecyclerView's own (no offsets, nothing drawn). */
public final class ListDecorations {
    public static final RecyclerView.ItemDecoration DEFAULT = new RecyclerView.ItemDecoration() {
    };

    private ListDecorations() {
    }
}
