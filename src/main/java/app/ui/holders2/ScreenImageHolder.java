/*
 * Holds a page's views: a frame root, two scale image views, a loader and a screen-height progress
 * bar. getRoot returns the frame.
 */
package app.ui.holders2;

import android.view.View;
import android.widget.FrameLayout;
import binding.BindingHolder;
import app.ui.loading.LoadingState;
import ru.bramemex.aniblast.manga_reader.views.CustomSubsamplingScaleImageView;
import ru.bramemex.aniblast.manga_reader.views.ScreenHeightProgressBar;

public final class ScreenImageHolder implements BindingHolder {
    public final FrameLayout root;
    public final CustomSubsamplingScaleImageView imageView;
    public final LoadingState loader;
    public final ScreenHeightProgressBar progressBar;
    public final CustomSubsamplingScaleImageView secondImageView;

    /**
     * The two image views have the same type, so order alone decides which one becomes imageView
     * and which becomes secondImageView. A caller that swaps them still compiles.
     */
    public ScreenImageHolder(FrameLayout frameLayout, CustomSubsamplingScaleImageView customSubsamplingScaleImageView, CustomSubsamplingScaleImageView customSubsamplingScaleImageView2, LoadingState loadingState, ScreenHeightProgressBar screenHeightProgressBar) {
        this.root = frameLayout;
        this.imageView = customSubsamplingScaleImageView;
        this.secondImageView = customSubsamplingScaleImageView2;
        this.loader = loadingState;
        this.progressBar = screenHeightProgressBar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
