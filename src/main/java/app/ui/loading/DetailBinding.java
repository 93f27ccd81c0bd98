/*
 * Holds direct references to the views of a detail screen: back, cover and favorite images, a
 * circular progress indicator, a rating bar, a title, a header view and a WebViewSuite. The static
 * bind method looks up each child by id under a given root view. It builds the holder only when
 * all eight are found, and throws otherwise. Callers then read the public final fields, and
 * getRoot hands the root ConstraintLayout to code that works with BindingHolder.
 */
package app.ui.loading;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import views.ViewBinder;

import binding.BindingHolder;

import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.custom_view.views.WebViewSuite;

/**
 * Instances cannot change once built, because every field is final and only the constructor sets
 * it. A holder therefore keeps pointing at the same views for its whole life.
 */
public final class DetailBinding implements BindingHolder {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final AppCompatImageView imageCover;

    @NonNull
    public final AppCompatImageView imageFavorite;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final View viewHeader;

    @NonNull
    public final WebViewSuite webView;

    /**
     * Stores the given views as they are. The NonNull annotations state the contract but are not
     * checked here, and bind calls this only after every lookup has returned non-null.
     */
    public DetailBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView imageBack,
            @NonNull AppCompatImageView imageCover,
            @NonNull AppCompatImageView imageFavorite,
            @NonNull CircularProgressIndicator progressIndicator,
            @NonNull AppCompatRatingBar ratingBar,
            @NonNull MaterialTextView titleView,
            @NonNull View viewHeader,
            @NonNull WebViewSuite webView
    ) {
        this.root = root;
        this.imageBack = imageBack;
        this.imageCover = imageCover;
        this.imageFavorite = imageFavorite;
        this.progressIndicator = progressIndicator;
        this.ratingBar = ratingBar;
        this.titleView = titleView;
        this.viewHeader = viewHeader;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same object that bind cast from rootView.
        return root;
    }

    /**
     * The lookups run in a fixed order, so when several views are missing the error names the
     * first one, for example image_cover when both image_cover and webView are absent. Each found
     * view is cast to its widget type, so a view of the wrong class under a correct id fails with
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static DetailBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with its id kept in id.
        int id;
        missingId: {
            id = R.id.image_back;
            AppCompatImageView imageBack = (AppCompatImageView) ViewBinder.findChildViewById(R.id.image_back, rootView);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.image_cover;
            AppCompatImageView imageCover = (AppCompatImageView) ViewBinder.findChildViewById(R.id.image_cover, rootView);
            if (imageCover == null) {
                break missingId;
            }

            id = R.id.image_favorite;
            AppCompatImageView imageFavorite = (AppCompatImageView) ViewBinder.findChildViewById(R.id.image_favorite, rootView);
            if (imageFavorite == null) {
                break missingId;
            }

            id = R.id.progress_indicator;
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBinder.findChildViewById(R.id.progress_indicator, rootView);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.rating_bar;
            AppCompatRatingBar ratingBar = (AppCompatRatingBar) ViewBinder.findChildViewById(R.id.rating_bar, rootView);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.titleView;
            MaterialTextView titleView = (MaterialTextView) ViewBinder.findChildViewById(R.id.titleView, rootView);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.view_header;
            View viewHeader = ViewBinder.findChildViewById(R.id.view_header, rootView);
            if (viewHeader == null) {
                break missingId;
            }

            id = R.id.webView;
            WebViewSuite webView = (WebViewSuite) ViewBinder.findChildViewById(R.id.webView, rootView);
            if (webView == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. rootView itself must be a
            // ConstraintLayout, since it becomes root.
            return new DetailBinding((ConstraintLayout) rootView, imageBack, imageCover,
                    imageFavorite, progressIndicator, ratingBar, titleView, viewHeader, webView);
        }
        // id still holds the value assigned just before the failed lookup, so
        // Resources.getResourceName turns it into the name of that view for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
