/*
 * Shows a downloaded low-resolution page file in a holder's secondImageView while the full page
 * loads. As in PageImageTarget, variant 0 means a ScreenImageHolder and any other value a
 * WebComicsPageHolder. The view is hidden when a load starts, fails or is cleared, and shown only
 * in onResourceReady. PageImageTarget clears this target's request once the full image arrives,
 * and Glide's clear leads to onLoadCleared here.
 */
package manga.pages;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.request.transition.Transition;
import app.image.ImageTarget;
import app.media.Checks;
import binding.BindingHolder;
import app.ui.holders2.ScreenImageHolder;
import app.ui.holders2.WebComicsPageHolder;
import app.ui.utils.DisposableFactory;

import com.davemorrissey.labs.subscaleview.ImageSource;

import java.io.File;

import ru.bramemex.aniblast.manga_reader.views.CustomSubsamplingScaleImageView;
import ru.bramemex.aniblast.manga_reader.views.webcomics.WebComicsSubsamplingImageView;

public final class ThumbnailTarget extends ImageTarget {
    /**
     * 0 casts the binding to ScreenImageHolder and any other value to WebComicsPageHolder. It must
     * match the holder type, or every callback throws ClassCastException.
     */
    public final int variant;
    public final BindingHolder binding;

    public ThumbnailTarget(BindingHolder bindingHolder, int i) {
        super();
        this.variant = i;
        this.binding = bindingHolder;
    }

    /**
     * Makes the view visible and sets alpha back to 1 before giving it the file.
     * PageImageTarget.showImage runs animateHide on this same view and holders are reused, so the
     * thumbnail should be fully opaque whatever an earlier use left behind.
     */
    public final void showThumbnail(File file) {
        int i = this.variant;
        BindingHolder bindingHolder = this.binding;
        switch (i) {
            case 0:
                ScreenImageHolder screenImageHolder = (ScreenImageHolder) bindingHolder;
                CustomSubsamplingScaleImageView customSubsamplingScaleImageView = screenImageHolder.secondImageView;
                Checks.checkValueNotNull(customSubsamplingScaleImageView, "ivPageThumbnail");
                DisposableFactory.show(customSubsamplingScaleImageView);
                CustomSubsamplingScaleImageView customSubsamplingScaleImageView2 = screenImageHolder.secondImageView;
                customSubsamplingScaleImageView2.setAlpha(1.0f);
                // Passing a file URI lets the subsampling view decode the thumbnail from disk
                // itself.
                customSubsamplingScaleImageView2.setImage(ImageSource.uri(Uri.fromFile(file)));
                return;
            default:
                WebComicsPageHolder webComicsPageHolder = (WebComicsPageHolder) bindingHolder;
                WebComicsSubsamplingImageView webComicsSubsamplingImageView = webComicsPageHolder.secondImageView;
                Checks.checkValueNotNull(webComicsSubsamplingImageView, "ivPageThumbnail");
                DisposableFactory.show(webComicsSubsamplingImageView);
                WebComicsSubsamplingImageView webComicsSubsamplingImageView2 = webComicsPageHolder.secondImageView;
                webComicsSubsamplingImageView2.setAlpha(1.0f);
                webComicsSubsamplingImageView2.setImage(ImageSource.uri(Uri.fromFile(file)));
                return;
        }
    }

    /**
     * A failed thumbnail only hides its view. The progress bar and loader stay under
     * PageImageTarget's control, so the full load can still succeed.
     */
    @Override
    public final void onLoadFailed(Drawable drawable) {
        switch (this.variant) {
            case 0:
                CustomSubsamplingScaleImageView customSubsamplingScaleImageView = ((ScreenImageHolder) this.binding).secondImageView;
                Checks.checkValueNotNull(customSubsamplingScaleImageView, "ivPageThumbnail");
                DisposableFactory.hide(customSubsamplingScaleImageView);
                return;
            default:
                WebComicsSubsamplingImageView webComicsSubsamplingImageView = ((WebComicsPageHolder) this.binding).secondImageView;
                Checks.checkValueNotNull(webComicsSubsamplingImageView, "ivPageThumbnail");
                DisposableFactory.hide(webComicsSubsamplingImageView);
                return;
        }
    }

    /**
     * The view stays hidden until a thumbnail file arrives, so a reused view does not show the
     * previous page's thumbnail meanwhile.
     */
    @Override
    public final void onLoadStarted(Drawable drawable) {
        switch (this.variant) {
            case 0:
                CustomSubsamplingScaleImageView customSubsamplingScaleImageView = ((ScreenImageHolder) this.binding).secondImageView;
                Checks.checkValueNotNull(customSubsamplingScaleImageView, "ivPageThumbnail");
                DisposableFactory.hide(customSubsamplingScaleImageView);
                return;
            default:
                WebComicsSubsamplingImageView webComicsSubsamplingImageView = ((WebComicsPageHolder) this.binding).secondImageView;
                Checks.checkValueNotNull(webComicsSubsamplingImageView, "ivPageThumbnail");
                DisposableFactory.hide(webComicsSubsamplingImageView);
                return;
        }
    }

    /**
     * Reached when Glide clears this request, including the clear in PageImageTarget.showImage;
     * the thumbnail view is hidden.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
        switch (this.variant) {
            case 0:
                CustomSubsamplingScaleImageView customSubsamplingScaleImageView = ((ScreenImageHolder) this.binding).secondImageView;
                Checks.checkValueNotNull(customSubsamplingScaleImageView, "ivPageThumbnail");
                DisposableFactory.hide(customSubsamplingScaleImageView);
                return;
            default:
                WebComicsSubsamplingImageView webComicsSubsamplingImageView = ((WebComicsPageHolder) this.binding).secondImageView;
                Checks.checkValueNotNull(webComicsSubsamplingImageView, "ivPageThumbnail");
                DisposableFactory.hide(webComicsSubsamplingImageView);
                return;
        }
    }

    @Override
    public final void onResourceReady(Object obj, Transition cache2) {
        // The request must deliver a File. Both branches defer to showThumbnail, which does the
        // variant split.
        File file = (File) obj;
        switch (this.variant) {
            case 0:
                showThumbnail(file);
                return;
            default:
                showThumbnail(file);
                return;
        }
    }
}
