/*
 * Holds the views of a screen built around a media3 PlayerView, with a poster, logo, title,
 * loading indicator and action button, and returns its root ConstraintLayout through getRoot. Four
 * fields are aliases: container, ivShare, btnRetry and pvVideo refer to the same objects as
 * containerLayout, logoImage, actionButton and playerView.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import binding.BindingHolder;

public final class PlayerScreenBinding implements BindingHolder {
    public final MaterialButton actionButton;
    public final FrameLayout containerLayout;
    public final CircularProgressIndicator loadingIndicator;
    public final ImageView logoImage;
    public final LinearLayout infoLayout;
    public final ImageView posterImage;
    public final ConstraintLayout root;
    public final PlayerView playerView;
    public final TextView titleText;
    // The views under the names the coub feed's clip row (app.evnelor.feed.CoubItem) reads them by.
    public final FrameLayout container;
    public final ImageView ivShare;
    public final MaterialButton btnRetry;
    public final PlayerView pvVideo;

    /**
     * The parameter order differs from the field order, with infoLayout third and containerLayout
     * fourth; arguments of the same type in the wrong slot would be swapped silently.
     */
    public PlayerScreenBinding(ConstraintLayout rootView, MaterialButton actionButton,
                                LinearLayout infoLayout, FrameLayout containerLayout,
                                ImageView posterImage, ImageView logoImage,
                                CircularProgressIndicator loadingIndicator,
                                PlayerView playerView, TextView titleText) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.infoLayout = infoLayout;
        this.containerLayout = containerLayout;
        this.posterImage = posterImage;
        this.logoImage = logoImage;
        this.loadingIndicator = loadingIndicator;
        this.playerView = playerView;
        this.titleText = titleText;
        // Each alias is set from the same argument as its partner, and all fields are final, so
        // the two names can never point at different views.
        this.container = containerLayout;
        this.ivShare = logoImage;
        this.btnRetry = actionButton;
        this.pvVideo = playerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
