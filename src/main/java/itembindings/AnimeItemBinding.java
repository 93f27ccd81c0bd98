/*
 * Holds the views of one anime row, so the code that fills the row reaches each view through a
 * final field instead of looking it up again. The caller finds the eleven views and hands them to
 * the constructor. getRoot gives the row's LinearLayout as the BindingHolder's root.
 */
package itembindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import binding.BindingHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the anime download row (item_anime_download).
 */
public final class AnimeItemBinding implements BindingHolder {
    public final LinearLayout root;
    public final ImageView ivAction;
    public final ImageButton btnFavorite;
    public final ShapeableImageView ivCover;
    public final ImageView ivStatus;
    public final MaterialTextView tvEpisodes;
    public final MaterialTextView tvGenres;
    public final MaterialTextView tvStatus;
    public final MaterialTextView tvSize;
    public final MaterialTextView tvCounts;
    public final MaterialTextView tvTitle;

    /**
     * The arguments come in the same order as the fields and are stored without any check, so a
     * null view stays null until a caller reads it.
     */
    public AnimeItemBinding(LinearLayout root, ImageView ivAction, ImageButton btnFavorite, ShapeableImageView ivCover, ImageView ivStatus, MaterialTextView tvEpisodes, MaterialTextView tvGenres, MaterialTextView tvStatus, MaterialTextView tvSize, MaterialTextView tvCounts, MaterialTextView tvTitle) {
        this.root = root;
        this.ivAction = ivAction;
        this.btnFavorite = btnFavorite;
        this.ivCover = ivCover;
        this.ivStatus = ivStatus;
        this.tvEpisodes = tvEpisodes;
        this.tvGenres = tvGenres;
        this.tvStatus = tvStatus;
        this.tvSize = tvSize;
        this.tvCounts = tvCounts;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same LinearLayout as the root field, so both name one view.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
