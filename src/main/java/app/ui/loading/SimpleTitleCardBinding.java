/*
 * Keeps the card's poster, logo, close and watched markers and its text views for a binder to
 * fill. bind takes the card's inflated root, which must be a ConstraintLayout, and looks up each
 * child by id; getRoot returns that root.
 */
package app.ui.loading;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import binding.BindingHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import ru.bramemex.aniblast.R;

/**
 * View binding of a title card (item_title_card), bound by app.media.TitleCardBinder.bindCard.
 */
public final class SimpleTitleCardBinding implements BindingHolder {
    public final ConstraintLayout root;
    public final ShapeableImageView ivPoster;
    public final AppCompatImageView ivLogo;
    /**
     * The close and watched markers are typed as plain View, so any view type under those ids
     * fits, and callers reach only generic properties such as visibility without a cast.
     */
    public final View ivClose;
    public final View ivWatched;
    public final TextView tvTitle;
    public final MaterialTextView tvAlternativeTitle;
    public final MaterialTextView tvRating;
    public final MaterialTextView tvTitleType;

    public SimpleTitleCardBinding(ConstraintLayout root, ShapeableImageView ivPoster, AppCompatImageView ivLogo, View ivClose, View ivWatched, TextView tvTitle, MaterialTextView tvAlternativeTitle, MaterialTextView tvRating, MaterialTextView tvTitleType) {
        this.root = root;
        this.ivPoster = ivPoster;
        this.ivLogo = ivLogo;
        this.ivClose = ivClose;
        this.ivWatched = ivWatched;
        this.tvTitle = tvTitle;
        this.tvAlternativeTitle = tvAlternativeTitle;
        this.tvRating = tvRating;
        this.tvTitleType = tvTitleType;
    }

    public static SimpleTitleCardBinding bind(View view) {
        // The cast throws ClassCastException for a root that is not a ConstraintLayout. A missing
        // id leaves its field null, since findViewById returns null.
        return new SimpleTitleCardBinding((ConstraintLayout) view,
                view.findViewById(R.id.ivPoster), view.findViewById(R.id.ivLogo), view.findViewById(R.id.ivClose),
                view.findViewById(R.id.ivWatched), view.findViewById(R.id.tvTitle), view.findViewById(R.id.tvAlternativeTitle),
                view.findViewById(R.id.tvRating), view.findViewById(R.id.tvTitleType));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
