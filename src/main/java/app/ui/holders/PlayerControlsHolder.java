/*
 * Groups the views of the video player controls, playback buttons, time bar and time texts, title
 * and episode texts with their shimmer layouts, a preview card and the TV-only and speed buttons,
 * and gives rootLayout as the root view for N1.a_2. The views arrive through the constructor and
 * the final fields never change after it. Most controls are reachable both as public fields and
 * through getters whose names often differ from the field they return, so renaming or re-wiring a
 * field must be checked against both.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.bramemex.aniblast.custom_view.views.CheckableImageButton;
import ru.bramemex.aniblast.custom_view.views.DefaultTimeBar;

import previewcard.PreviewCardBinding;

public final class PlayerControlsHolder implements N1.a_2 {

    public final ConstraintLayout rootLayout;
    /**
     * No getter returns actionButton, durationText, positionText, timeBar, backButton, the two
     * shimmers, the TV-only buttons or btnSpeed; only the public fields reach them.
     */
    public final MaterialButton actionButton;
    public final TextView durationText;
    public final ImageButton playPauseButton;
    public final TextView positionText;
    public final DefaultTimeBar timeBar;
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton settingsButton;
    public final CheckableImageButton toggleButton;
    public final AppCompatImageButton pipButton;
    public final AppCompatImageButton lockButton;
    public final AppCompatImageButton episodesButton;
    public final AppCompatImageButton nextButton;
    public final AppCompatImageButton previousButton;
    public final AppCompatImageButton rewindButton;
    public final AppCompatImageButton forwardButton;
    public final AppCompatImageView logoImage;
    /**
     * The one previewCard argument fills both this field and playerOverlay, so both always name
     * the same binding, which getSkipLayout also returns.
     */
    public final PreviewCardBinding previewCard;
    /** The skip card under the name the skip timer's progress reads it by (AnimatorUpdateHandler kind 7). */
    public final PreviewCardBinding playerOverlay;
    public final LinearLayout titleLayout;
    public final ShimmerFrameLayout titleShimmer;
    /**
     * Same type as titleShimmer. The two are told apart only by their position in the constructor.
     */
    public final ShimmerFrameLayout subtitleShimmer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final MaterialTextView episodeText;
    public final MaterialTextView episodeInfoText;
    public final MaterialTextView seasonText;
    /** The TV-only side buttons and the speed button, which the state renderer shows or hides. */
    public final AppCompatImageButton tvOnlyRightButton;
    public final AppCompatImageButton tvOnlyLeftButton;
    public final AppCompatImageButton btnSpeed;

    /**
     * Stores twenty-nine views in this fixed order; twelve are AppCompatImageButton and several
     * are TextView or MaterialTextView, so swapped arguments still compile and wire the wrong
     * view.
     */
    public PlayerControlsHolder(ConstraintLayout rootLayout, MaterialButton actionButton, TextView durationText, ImageButton playPauseButton, TextView positionText, DefaultTimeBar timeBar, AppCompatImageButton backButton, AppCompatImageButton settingsButton, CheckableImageButton toggleButton, AppCompatImageButton pipButton, AppCompatImageButton lockButton, AppCompatImageButton episodesButton, AppCompatImageButton nextButton, AppCompatImageButton previousButton, AppCompatImageButton rewindButton, AppCompatImageButton forwardButton, AppCompatImageView logoImage, PreviewCardBinding previewCard, LinearLayout titleLayout, ShimmerFrameLayout titleShimmer, ShimmerFrameLayout subtitleShimmer, TextView titleText, TextView subtitleText, MaterialTextView episodeText, MaterialTextView episodeInfoText, MaterialTextView seasonText, AppCompatImageButton tvOnlyRightButton, AppCompatImageButton tvOnlyLeftButton, AppCompatImageButton btnSpeed) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.durationText = durationText;
        this.playPauseButton = playPauseButton;
        this.positionText = positionText;
        this.timeBar = timeBar;
        this.backButton = backButton;
        this.settingsButton = settingsButton;
        this.toggleButton = toggleButton;
        this.pipButton = pipButton;
        this.lockButton = lockButton;
        this.episodesButton = episodesButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.rewindButton = rewindButton;
        this.forwardButton = forwardButton;
        this.logoImage = logoImage;
        this.previewCard = previewCard;
        // Set from previewCard rather than a parameter of its own, so the skip timer and
        // getSkipLayout act on the same card.
        this.playerOverlay = previewCard;
        this.titleLayout = titleLayout;
        this.titleShimmer = titleShimmer;
        this.subtitleShimmer = subtitleShimmer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.episodeText = episodeText;
        this.episodeInfoText = episodeInfoText;
        this.seasonText = seasonText;
        this.tvOnlyRightButton = tvOnlyRightButton;
        this.tvOnlyLeftButton = tvOnlyLeftButton;
        this.btnSpeed = btnSpeed;
    }

    // The controls under the names the state renderer (app.player.VideoPlayerStateRenderer) reads them by.
    public final AppCompatImageButton getBtnEpisodes() { return episodesButton; }
    public final AppCompatImageButton getBtnSettings() { return settingsButton; }
    /**
     * The fit control is toggleButton, the only CheckableImageButton among the views.
     */
    public final CheckableImageButton getBtnFit() { return toggleButton; }
    public final ImageButton getBtnPlayPause() { return playPauseButton; }
    public final AppCompatImageButton getBtnPip() { return pipButton; }
    public final AppCompatImageButton getBtnLock() { return lockButton; }
    public final AppCompatImageButton getBtnRewind() { return rewindButton; }
    public final AppCompatImageButton getBtnForward() { return forwardButton; }
    public final AppCompatImageButton getBtnNext() { return nextButton; }
    public final AppCompatImageButton getBtnPrevious() { return previousButton; }
    public final LinearLayout getTitleContainer() { return titleLayout; }
    public final TextView getTvTitle() { return titleText; }
    /**
     * Getter and field names cross here: getTvSubtitle gives episodeInfoText while getTvInfo gives
     * episodeText.
     */
    public final MaterialTextView getTvSubtitle() { return episodeInfoText; }
    public final MaterialTextView getTvInfo() { return episodeText; }
    public final PreviewCardBinding getSkipLayout() { return previewCard; }
    /**
     * getInfoBadge gives subtitleText, which sits next to titleText in the constructor.
     */
    public final TextView getInfoBadge() { return subtitleText; }
    /**
     * The battery getters give logoImage and seasonText, so whatever the renderer puts in the
     * battery icon and text lands in those two views.
     */
    public final AppCompatImageView getIvBattery() { return logoImage; }
    public final MaterialTextView getTvBattery() { return seasonText; }

    @Override
    public final View getRoot() {
        // The root is rootLayout, the only ConstraintLayout passed in.
        return rootLayout;
    }
}
