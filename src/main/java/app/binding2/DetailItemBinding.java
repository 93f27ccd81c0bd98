/*
 * Binds the views of a detail card layout. bind looks each child up by resource ID in the given
 * root view, builds the nested info block from one child, and returns a holder with all the
 * references. Required views are checked in a fixed order, and the first one not found stops the
 * lookup and raises a NullPointerException naming its resource. getRoot hands back the view that
 * was passed to bind.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.bramemex.aniblast.custom_view.views.CheckableImageButton;

import views.ViewBinder;
import binding.BindingHolder;
import app.ui.loading.ThanksBannerMyTargetViews;

public final class DetailItemBinding implements BindingHolder {

    public final View root;

    public final View overlay;

    public final CheckableImageButton favoriteButton;

    public final CheckableImageButton shareButton;

    public final AppCompatImageButton closeButton;

    public final CheckableImageButton playButton;

    public final KenBurnsView backgroundImage;

    public final ShapeableImageView posterImage;

    public final ThanksBannerMyTargetViews infoBlock;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public DetailItemBinding(View root, View overlay, CheckableImageButton favoriteButton, CheckableImageButton shareButton, AppCompatImageButton closeButton, CheckableImageButton playButton, KenBurnsView backgroundImage, ShapeableImageView posterImage, ThanksBannerMyTargetViews infoBlock, MaterialTextView titleText, MaterialTextView subtitleText) {
        this.root = root;
        this.overlay = overlay;
        this.favoriteButton = favoriteButton;
        this.shareButton = shareButton;
        this.closeButton = closeButton;
        this.playButton = playButton;
        this.backgroundImage = backgroundImage;
        this.posterImage = posterImage;
        this.infoBlock = infoBlock;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    // The overlay, background and both title views are optional and may be null.
    public static DetailItemBinding bind(View view) {
        // Holds the ID of the required view being looked up. It is set just before each required
        // lookup, so the error at the end can name the one that failed.
        int missingId;
        View overlay = ViewBinder.findChildViewById(2131362181, view);
        missingId = 2131362284;
        // Required lookups are nested, and each null check guards the next one, so a missing
        // favorite button skips every later lookup.
        CheckableImageButton favoriteButton = (CheckableImageButton) ViewBinder.findChildViewById(2131362284, view);
        if (favoriteButton != null) {
            missingId = 2131362289;
            CheckableImageButton shareButton = (CheckableImageButton) ViewBinder.findChildViewById(2131362289, view);
            if (shareButton != null) {
                missingId = 2131362298;
                AppCompatImageButton closeButton = (AppCompatImageButton) ViewBinder.findChildViewById(2131362298, view);
                if (closeButton != null) {
                    missingId = 2131362300;
                    CheckableImageButton playButton = (CheckableImageButton) ViewBinder.findChildViewById(2131362300, view);
                    if (playButton != null) {
                        // missingId is not updated here, because a null background is allowed and
                        // does not stop binding.
                        KenBurnsView backgroundImage = (KenBurnsView) ViewBinder.findChildViewById(2131362348, view);
                        missingId = 2131362368;
                        ShapeableImageView posterImage = (ShapeableImageView) ViewBinder.findChildViewById(2131362368, view);
                        if (posterImage != null) {
                            missingId = 2131362425;
                            // This child is required because it is passed to
                            // ThanksBannerMyTargetViews.bind to build the info block.
                            View bannerView = ViewBinder.findChildViewById(2131362425, view);
                            if (bannerView != null) {
                                ThanksBannerMyTargetViews infoBlock = ThanksBannerMyTargetViews.bind(bannerView);
                                MaterialTextView titleText = (MaterialTextView) ViewBinder.findChildViewById(2131362855, view);
                                MaterialTextView subtitleText = (MaterialTextView) ViewBinder.findChildViewById(2131362960, view);
                                return new DetailItemBinding(view, overlay, favoriteButton, shareButton, closeButton, playButton, backgroundImage, posterImage, infoBlock, titleText, subtitleText);
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever a required view is null. For example, if the favorite and share buttons
        // are found but the close button is not, missingId still holds the close button's ID and
        // the message gives that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
