package app.ui.loading;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The view binding of the history row (layout/item_anime_history), which HistoryAdapter builds as
 * MangaReaderBinding's kind 3 (the decompiled binding hub; the error screen's binding of that name
 * stands beside it): the title's container, poster, titles, watched count and the row's nested list.
 */
public final class AnimeHistoryBinding implements ViewBinding {
    public final LinearLayout root;
    public final ConstraintLayout container;
    public final ShapeableImageView posterImage;
    public final RecyclerView rvItems;
    public final MaterialTextView title;
    public final MaterialTextView alternativeTitle;
    public final MaterialTextView countText;

    public AnimeHistoryBinding(LinearLayout root, ConstraintLayout container, ShapeableImageView posterImage, RecyclerView rvItems, MaterialTextView title, MaterialTextView alternativeTitle, MaterialTextView countText, int kind) {
        this.root = root;
        this.container = container;
        this.posterImage = posterImage;
        this.rvItems = rvItems;
        this.title = title;
        this.alternativeTitle = alternativeTitle;
        this.countText = countText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
