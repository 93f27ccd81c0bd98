/*
 * Receives the downloaded full-resolution page file from Glide and switches a page holder's views
 * between loading, failed and shown states. The variant picks the holder type: 0 means a
 * ScreenImageHolder and any other value a WebComicsPageHolder, and every callback casts the
 * binding to match, so the two must agree. onLoadStarted shows the progress bar and hides the page
 * view, onLoadFailed swaps the progress bar for the loader, and onResourceReady passes the file to
 * showImage. Before showing the page, showImage clears the paired thumbnail request and hides the
 * thumbnail view, so the two targets share one holder's views.
 */
package manga.pages;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ViewGroup;

import com.bumptech.glide.request.transition.Transition;
import app.image.ImageTarget;
import app.media.Checks;
import binding.BindingHolder;
import app.ui.dispatch.ViewActionRunnable;
import app.ui.holders2.ScreenImageHolder;
import app.ui.holders2.WebComicsPageHolder;
import app.ui.utils.DisposableFactory;

import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.ImageSource;

import java.io.File;

import ru.bramemex.aniblast.manga_reader.views.CustomSubsamplingScaleImageView;
import ru.bramemex.aniblast.manga_reader.views.ScreenHeightProgressBar;
import ru.bramemex.aniblast.manga_reader.views.webcomics.WebComicsSubsamplingImageView;

public final class PageImageTarget extends ImageTarget {
    /**
     * 0 selects the ScreenImageHolder branch in each callback; every other value selects the
     * WebComicsPageHolder branch, which uses firstImageView as its page view.
     */
    public final int variant;
    public final BindingHolder binding;
    /**
     * Typed as ImageTarget but cast back to ThumbnailTarget in showImage; the constructor accepts
     * only a ThumbnailTarget, so that cast holds.
     */
    public final ImageTarget thumbnailTarget;

    public PageImageTarget(BindingHolder bindingHolder, ThumbnailTarget thumbnailTarget, int i) {
        super();
        this.variant = i;
        this.binding = bindingHolder;
        this.thumbnailTarget = thumbnailTarget;
    }

    /**
     * Runs once the full page file is ready. Clearing the thumbnail request through Glide first
     * stops a thumbnail that is still loading from arriving over the finished page. After that,
     * the thumbnail view is hidden with animateHide, the progress bar and loader are hidden, and
     * the page view is made visible and given the file.
     */
    public final void showImage(File file) {
        int i = this.variant;
        ImageTarget thumbnailTarget = this.thumbnailTarget;
        BindingHolder bindingHolder = this.binding;
        switch (i) {
            case 0:
                ScreenImageHolder screenImageHolder = (ScreenImageHolder) bindingHolder;
                Glide.with(screenImageHolder.root).clear((ThumbnailTarget) thumbnailTarget);
                CustomSubsamplingScaleImageView customSubsamplingScaleImageView = screenImageHolder.secondImageView;
                Checks.checkValueNotNull(customSubsamplingScaleImageView, "ivPageThumbnail");
                DisposableFactory.animateHide(customSubsamplingScaleImageView, 0L, new ViewActionRunnable(4, screenImageHolder), 3);
                ScreenHeightProgressBar screenHeightProgressBar = screenImageHolder.progressBar;
                Checks.checkValueNotNull(screenHeightProgressBar, "pbImageLoading");
                DisposableFactory.hide(screenHeightProgressBar);
                ViewGroup c = screenImageHolder.loader.getRoot();
                Checks.checkValueNotNull(c, "getRoot(...)");
                DisposableFactory.hide(c);
                CustomSubsamplingScaleImageView customSubsamplingScaleImageView2 = screenImageHolder.imageView;
                Checks.checkValueNotNull(customSubsamplingScaleImageView2, "ivPage");
                DisposableFactory.show(customSubsamplingScaleImageView2);
                // The view gets a file URI rather than a decoded bitmap, so the subsampling view
                // decodes the image itself from disk.
                customSubsamplingScaleImageView2.setImage(ImageSource.uri(Uri.fromFile(file)));
                return;
            default:
                // Any variant other than 0 lands here. The web-comics holder names its page view
                // firstImageView rather than imageView; the steps otherwise match case 0.
                WebComicsPageHolder webComicsPageHolder = (WebComicsPageHolder) bindingHolder;
                Glide.with(webComicsPageHolder.root).clear((ThumbnailTarget) thumbnailTarget);
                WebComicsSubsamplingImageView webComicsSubsamplingImageView = webComicsPageHolder.secondImageView;
                Checks.checkValueNotNull(webComicsSubsamplingImageView, "ivPageThumbnail");
                DisposableFactory.animateHide(webComicsSubsamplingImageView, 0L, new ViewActionRunnable(5, webComicsPageHolder), 3);
                ScreenHeightProgressBar screenHeightProgressBar2 = webComicsPageHolder.progressBar;
                Checks.checkValueNotNull(screenHeightProgressBar2, "pbImageLoading");
                DisposableFactory.hide(screenHeightProgressBar2);
                ViewGroup c2 = webComicsPageHolder.loader.getRoot();
                Checks.checkValueNotNull(c2, "getRoot(...)");
                DisposableFactory.hide(c2);
                WebComicsSubsamplingImageView webComicsSubsamplingImageView2 = webComicsPageHolder.firstImageView;
                Checks.checkValueNotNull(webComicsSubsamplingImageView2, "ivPage");
                DisposableFactory.show(webComicsSubsamplingImageView2);
                webComicsSubsamplingImageView2.setImage(ImageSource.uri(Uri.fromFile(file)));
                return;
        }
    }

    /**
     * On failure the page view stays hidden and the loader is shown in place of the progress bar.
     * The thumbnail view is not touched, so a thumbnail that had already arrived stays on screen.
     */
    @Override
    public final void onLoadFailed(Drawable drawable) {
        switch (this.variant) {
            case 0:
                ScreenImageHolder screenImageHolder = (ScreenImageHolder) this.binding;
                ScreenHeightProgressBar screenHeightProgressBar = screenImageHolder.progressBar;
                Checks.checkValueNotNull(screenHeightProgressBar, "pbImageLoading");
                DisposableFactory.hide(screenHeightProgressBar);
                ViewGroup c = screenImageHolder.loader.getRoot();
                Checks.checkValueNotNull(c, "getRoot(...)");
                DisposableFactory.show(c);
                CustomSubsamplingScaleImageView customSubsamplingScaleImageView = screenImageHolder.imageView;
                Checks.checkValueNotNull(customSubsamplingScaleImageView, "ivPage");
                DisposableFactory.hide(customSubsamplingScaleImageView);
                return;
            default:
                WebComicsPageHolder webComicsPageHolder = (WebComicsPageHolder) this.binding;
                ScreenHeightProgressBar screenHeightProgressBar2 = webComicsPageHolder.progressBar;
                Checks.checkValueNotNull(screenHeightProgressBar2, "pbImageLoading");
                DisposableFactory.hide(screenHeightProgressBar2);
                ViewGroup c2 = webComicsPageHolder.loader.getRoot();
                Checks.checkValueNotNull(c2, "getRoot(...)");
                DisposableFactory.show(c2);
                WebComicsSubsamplingImageView webComicsSubsamplingImageView = webComicsPageHolder.firstImageView;
                Checks.checkValueNotNull(webComicsSubsamplingImageView, "ivPage");
                DisposableFactory.hide(webComicsSubsamplingImageView);
                return;
        }
    }

    /**
     * Called when a request starts. It hides the page view and loader and shows the progress bar,
     * which also resets a reused holder that last showed a page or the failed state.
     */
    @Override
    public final void onLoadStarted(Drawable drawable) {
        switch (this.variant) {
            case 0:
                ScreenImageHolder screenImageHolder = (ScreenImageHolder) this.binding;
                ScreenHeightProgressBar screenHeightProgressBar = screenImageHolder.progressBar;
                Checks.checkValueNotNull(screenHeightProgressBar, "pbImageLoading");
                DisposableFactory.show(screenHeightProgressBar);
                ViewGroup c = screenImageHolder.loader.getRoot();
                Checks.checkValueNotNull(c, "getRoot(...)");
                DisposableFactory.hide(c);
                CustomSubsamplingScaleImageView customSubsamplingScaleImageView = screenImageHolder.imageView;
                Checks.checkValueNotNull(customSubsamplingScaleImageView, "ivPage");
                DisposableFactory.hide(customSubsamplingScaleImageView);
                return;
            default:
                WebComicsPageHolder webComicsPageHolder = (WebComicsPageHolder) this.binding;
                ScreenHeightProgressBar screenHeightProgressBar2 = webComicsPageHolder.progressBar;
                Checks.checkValueNotNull(screenHeightProgressBar2, "pbImageLoading");
                DisposableFactory.show(screenHeightProgressBar2);
                ViewGroup c2 = webComicsPageHolder.loader.getRoot();
                Checks.checkValueNotNull(c2, "getRoot(...)");
                DisposableFactory.hide(c2);
                WebComicsSubsamplingImageView webComicsSubsamplingImageView = webComicsPageHolder.firstImageView;
                Checks.checkValueNotNull(webComicsSubsamplingImageView, "ivPage");
                DisposableFactory.hide(webComicsSubsamplingImageView);
                return;
        }
    }

    /**
     * Left empty: the views keep whatever state they had, and the next request's onLoadStarted
     * resets them.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj, Transition cache2) {
        // The cast assumes the request was made to deliver a File; any other resource type throws
        // ClassCastException here.
        File file = (File) obj;
        // Both branches do the same thing; showImage does the variant split.
        switch (this.variant) {
            case 0:
                showImage(file);
                return;
            default:
                showImage(file);
                return;
        }
    }
}
