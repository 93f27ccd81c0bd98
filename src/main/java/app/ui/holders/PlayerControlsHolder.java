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

import app.binding.PageStateBinding;

/**
 * Holds every player control view. All of them are fixed at construction.
 */
public final class PlayerControlsHolder implements N1.a_2 {

    public final ConstraintLayout rootLayout;
    public final MaterialButton settingsButton;
    public final TextView positionText;
    public final ImageButton backButton;
    public final TextView durationText;
    public final DefaultTimeBar progressBar;
    public final AppCompatImageButton playButton;
    public final AppCompatImageButton rewindButton;
    public final CheckableImageButton fullscreenButton;
    public final AppCompatImageButton forwardButton;
    public final AppCompatImageButton nextButton;
    public final AppCompatImageButton previousButton;
    public final AppCompatImageButton volumeButton;
    public final AppCompatImageButton speedButton;
    public final AppCompatImageButton subtitlesButton;
    public final AppCompatImageButton lockButton;
    public final AppCompatImageView posterView;
    /**
     * This is a binding, not a View, so it cannot serve as the root.
     */
    public final PageStateBinding playerOverlay;
    public final LinearLayout loadingLayout;
    public final ShimmerFrameLayout shimmerView;
    /**
     * Same type as shimmerView. The two are told apart only by their position in the constructor.
     */
    public final ShimmerFrameLayout skeletonView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final MaterialTextView episodeText;
    public final MaterialTextView qualityText;
    public final MaterialTextView translationText;

    /**
     * Twenty-six arguments, many sharing a type: nine AppCompatImageButtons, four TextViews, three
     * MaterialTextViews and two ShimmerFrameLayouts. A swap still compiles and binds the wrong
     * control, so keep the argument order in step with the layout.
     */
    public PlayerControlsHolder(ConstraintLayout rootLayout, MaterialButton settingsButton, TextView positionText, ImageButton backButton, TextView durationText, DefaultTimeBar progressBar, AppCompatImageButton playButton, AppCompatImageButton rewindButton, CheckableImageButton fullscreenButton, AppCompatImageButton forwardButton, AppCompatImageButton nextButton, AppCompatImageButton previousButton, AppCompatImageButton volumeButton, AppCompatImageButton speedButton, AppCompatImageButton subtitlesButton, AppCompatImageButton lockButton, AppCompatImageView posterView, PageStateBinding playerOverlay, LinearLayout loadingLayout, ShimmerFrameLayout shimmerView, ShimmerFrameLayout skeletonView, TextView titleText, TextView subtitleText, MaterialTextView episodeText, MaterialTextView qualityText, MaterialTextView translationText) {
        this.rootLayout = rootLayout;
        this.settingsButton = settingsButton;
        this.positionText = positionText;
        this.backButton = backButton;
        this.durationText = durationText;
        this.progressBar = progressBar;
        this.playButton = playButton;
        this.rewindButton = rewindButton;
        this.fullscreenButton = fullscreenButton;
        this.forwardButton = forwardButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.volumeButton = volumeButton;
        this.speedButton = speedButton;
        this.subtitlesButton = subtitlesButton;
        this.lockButton = lockButton;
        this.posterView = posterView;
        this.playerOverlay = playerOverlay;
        this.loadingLayout = loadingLayout;
        this.shimmerView = shimmerView;
        this.skeletonView = skeletonView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.episodeText = episodeText;
        this.qualityText = qualityText;
        this.translationText = translationText;
    }

    @Override
    public final View getRoot() {
        // The root is rootLayout, which contains the other controls passed in.
        return rootLayout;
    }
}
