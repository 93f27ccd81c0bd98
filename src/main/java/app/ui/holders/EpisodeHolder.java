/*
 * Keeps the episode row's views in final fields, set once by the constructor, so the row can fill
 * them without looking each one up again. getRoot hands back the outer LinearLayout for the list
 * to attach.
 */
package app.ui.holders;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;

import binding.BindingHolder;

/**
 * View binding of the player's episode row (adapters.EpisodeItem, layout 2131558532). It stood
 * nowhere; written from the row's createViewBinding.
 */
public final class EpisodeHolder implements BindingHolder {
    public final LinearLayout root;
    public final CardView cardView;
    public final FrameLayout flCurrentEpisode;
    public final AppCompatImageView previewImage;
    public final ProgressBar pbWatched;
    public final MaterialTextView tvDownloadedBadge;
    public final MaterialTextView tvEpisodeNumber;
    public final MaterialTextView tvFillerBadge;

    /**
     * Takes the views in the order the fields are declared. None is checked for null, so whoever
     * builds it must have found every view first.
     */
    public EpisodeHolder(LinearLayout root, CardView cardView, FrameLayout flCurrentEpisode, AppCompatImageView previewImage, ProgressBar pbWatched, MaterialTextView tvDownloadedBadge, MaterialTextView tvEpisodeNumber, MaterialTextView tvFillerBadge) {
        this.root = root;
        this.cardView = cardView;
        this.flCurrentEpisode = flCurrentEpisode;
        this.previewImage = previewImage;
        this.pbWatched = pbWatched;
        this.tvDownloadedBadge = tvDownloadedBadge;
        this.tvEpisodeNumber = tvEpisodeNumber;
        this.tvFillerBadge = tvFillerBadge;
    }

    /**
     * Narrows the return type to LinearLayout, so a caller holding an EpisodeHolder gets that type
     * without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
