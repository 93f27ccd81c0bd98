/*
 * Holds the player screen's views as public final fields and gives several of them second names.
 * playerOverlay and getSkipLayout both return the preview card, and getEndedView and
 * getIvEndedPoster both return the poster image. The other getters map the renderer's names
 * (brightness, volume, speed, episodes) onto the left and right progress bars, the third info text
 * and the list. errorView is built over four of these same views rather than new ones. getRoot
 * returns the coordinator.
 */
package playerbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import databinding.ErrorViewBinding;

import previewcard.PreviewCardBinding;
import ru.bramemex.aniblast.custom_view.views.SeekView;
import ru.bramemex.aniblast.custom_view.views.SlowScrollRecyclerView;
import ru.bramemex.aniblast.custom_view.views.VerticalProgressBar;

/**
 * The views of the player screen (layout activity_video_player) that VideoPlayerActivity binds.
 */
public final class VideoPlayerBinding implements ViewBinding {
    public final CoordinatorLayout coordinator;
    public final MaterialButton actionButton;
    public final EpisodesSheetBinding episodesSheet;
    public final LinearLayout infoLayout;
    public final FrameLayout bottomSheetContainer;
    public final AppCompatImageView posterImage;
    public final PreviewCardBinding previewCard;
    /** The skip card under the name the skip timer's progress reads it by (AnimatorUpdateHandler kind 7). */
    public final PreviewCardBinding playerOverlay;
    public final VerticalProgressBar leftProgressBar;
    public final CircularProgressIndicator loadingIndicator;
    public final VerticalProgressBar rightProgressBar;
    public final PlayerView playerView;
    public final SlowScrollRecyclerView recyclerView;
    public final SeekView rewindSeekView;
    public final SeekView forwardSeekView;
    public final MaterialTextView firstInfoText;
    public final MaterialTextView secondInfoText;
    public final MaterialTextView thirdInfoText;
    /** The info layout as the error view (its title, details and retry button), as the state renderer reads it. */
    public final ErrorViewBinding errorView;

    /**
     * The seventeen views arrive in a fixed order. The info texts, the progress bars and the seek
     * views share types, so a swapped argument still compiles and could, for example, bind
     * brightness to the volume bar.
     */
    public VideoPlayerBinding(CoordinatorLayout coordinator, MaterialButton actionButton, EpisodesSheetBinding episodesSheet,
            LinearLayout infoLayout, FrameLayout bottomSheetContainer, AppCompatImageView posterImage,
            PreviewCardBinding previewCard, VerticalProgressBar leftProgressBar, CircularProgressIndicator loadingIndicator,
            VerticalProgressBar rightProgressBar, PlayerView playerView, SlowScrollRecyclerView recyclerView,
            SeekView rewindSeekView, SeekView forwardSeekView, MaterialTextView firstInfoText,
            MaterialTextView secondInfoText, MaterialTextView thirdInfoText) {
        this.coordinator = coordinator;
        this.actionButton = actionButton;
        this.episodesSheet = episodesSheet;
        this.infoLayout = infoLayout;
        this.bottomSheetContainer = bottomSheetContainer;
        this.posterImage = posterImage;
        this.previewCard = previewCard;
        // This is the same object as previewCard, not a copy, so a change made through one name
        // shows through the other.
        this.playerOverlay = previewCard;
        this.leftProgressBar = leftProgressBar;
        this.loadingIndicator = loadingIndicator;
        this.rightProgressBar = rightProgressBar;
        this.playerView = playerView;
        this.recyclerView = recyclerView;
        this.rewindSeekView = rewindSeekView;
        this.forwardSeekView = forwardSeekView;
        this.firstInfoText = firstInfoText;
        this.secondInfoText = secondInfoText;
        this.thirdInfoText = thirdInfoText;
        // Built last, from fields already stored, it wraps infoLayout, firstInfoText, actionButton
        // and secondInfoText. The error view and those fields are therefore the same views, while
        // thirdInfoText, which getTvSpeed returns, stays outside it.
        this.errorView = new ErrorViewBinding(infoLayout, firstInfoText, actionButton, secondInfoText);
    }

    // The views under the names the state renderer (app.player.VideoPlayerStateRenderer) reads them by.
    public SlowScrollRecyclerView getRvEpisodes() { return recyclerView; }
    public SeekView getBackwardSeekView() { return rewindSeekView; }
    /**
     * The left bar is brightness and the right bar is volume, matching the leftProgressBar and
     * rightProgressBar constructor parameters.
     */
    public VerticalProgressBar getBrightnessBar() { return leftProgressBar; }
    public VerticalProgressBar getVolumeBar() { return rightProgressBar; }
    public CircularProgressIndicator getProgressIndicator() { return loadingIndicator; }
    public MaterialTextView getTvSpeed() { return thirdInfoText; }
    public PreviewCardBinding getSkipLayout() { return previewCard; }
    /**
     * Both ended-state names return posterImage, so hiding one hides the other.
     */
    public AppCompatImageView getEndedView() { return posterImage; }
    public AppCompatImageView getIvEndedPoster() { return posterImage; }

    @Override
    public View getRoot() {
        return coordinator;
    }
}
