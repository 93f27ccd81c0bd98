/*
 * Keeps the fifteen views of a stories title row in final fields set once by the constructor, so
 * the row's binder and AnimatorCallback read them directly. AnimatorCallback uses
 * playingAnimation: when a kind-12 animation ends, it sets that view to GONE. getRoot exposes the
 * ConstraintLayout root through BindingHolder, typed as a plain View.
 */
package app.ads2;

import binding.BindingHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The stories' title row (ads.nativeitems.TitleCardItem): the views its bind reads, in the order
 * its initializeViewBinding hands them. overlay and titleArea may be null.
 */
public final class TitleCardBinding implements BindingHolder {
    public final ConstraintLayout root;
    public final LinearLayout infoButton;
    public final FrameLayout overlay;
    public final FrameLayout titleArea;
    public final ImageView poster;
    public final AppCompatImageView retryButton;
    public final CircularProgressIndicator loading;
    /**
     * The Lottie view that AnimatorCallback hides once the play/pause animation ends. Anything
     * that shows it again must set its visibility back, because nothing here does.
     */
    public final LottieAnimationView playingAnimation;
    public final PlayerView playerView;
    /**
     * The six labels from episodes to year are all plain TextViews. Only the constructor's
     * argument order decides which view lands in which field.
     */
    public final TextView episodes;
    public final TextView rating;
    public final TextView status;
    public final TextView title;
    public final TextView type;
    public final TextView year;

    /**
     * Stores each argument unchanged and checks none of them. The order must match the caller's
     * exactly: six same-typed TextViews and two FrameLayouts (overlay, titleArea) would still
     * compile if swapped, but would then show data in the wrong place.
     */
    public TitleCardBinding(ConstraintLayout root, LinearLayout infoButton, FrameLayout overlay, FrameLayout titleArea,
                            ImageView poster, AppCompatImageView retryButton, CircularProgressIndicator loading,
                            LottieAnimationView playingAnimation, PlayerView playerView, TextView episodes,
                            TextView rating, TextView status, TextView title, TextView type, TextView year) {
        this.root = root;
        this.infoButton = infoButton;
        this.overlay = overlay;
        this.titleArea = titleArea;
        this.poster = poster;
        this.retryButton = retryButton;
        this.loading = loading;
        this.playingAnimation = playingAnimation;
        this.playerView = playerView;
        this.episodes = episodes;
        this.rating = rating;
        this.status = status;
        this.title = title;
        this.type = type;
        this.year = year;
    }

    /**
     * Returns the ConstraintLayout root widened to View, which is what the BindingHolder caller
     * receives.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
