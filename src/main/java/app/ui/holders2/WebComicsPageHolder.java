/*
 * Holds a web comics page's views: a frame root, two subsampling image views, a loader and a
 * screen-height progress bar. getRoot returns the frame.
 */
package app.ui.holders2;

import android.view.View;
import android.widget.FrameLayout;
import binding.BindingHolder;
import app.ui.loading.LoadingState;
import ru.bramemex.aniblast.manga_reader.views.ScreenHeightProgressBar;
import ru.bramemex.aniblast.manga_reader.views.webcomics.WebComicsSubsamplingImageView;

public final class WebComicsPageHolder implements BindingHolder {
    public final FrameLayout root;
    public final WebComicsSubsamplingImageView firstImageView;
    public final LoadingState loader;
    public final ScreenHeightProgressBar progressBar;
    public final WebComicsSubsamplingImageView secondImageView;

    /**
     * Both image arguments share one type, so the first always becomes firstImageView and the
     * second secondImageView. Swapping them at a call site compiles but swaps the fields.
     */
    public WebComicsPageHolder(FrameLayout frameLayout, WebComicsSubsamplingImageView webComicsSubsamplingImageView, WebComicsSubsamplingImageView webComicsSubsamplingImageView2, LoadingState loadingState, ScreenHeightProgressBar screenHeightProgressBar) {
        this.root = frameLayout;
        this.firstImageView = webComicsSubsamplingImageView;
        this.secondImageView = webComicsSubsamplingImageView2;
        this.loader = loadingState;
        this.progressBar = screenHeightProgressBar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
