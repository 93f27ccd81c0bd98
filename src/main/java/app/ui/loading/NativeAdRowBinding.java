package app.ui.loading;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * A list ad row (NativeAdHolder, which names it MangaReaderBinding: R8 merged the two bindings;
 * app.ui.loading.MangaReaderBinding is the error screen's): its myTarget and Yandex ad views, the
 * loading shimmer and the thanks banner; kind 0.
 */
public final class NativeAdRowBinding implements ViewBinding {
    public final FrameLayout root;
    public final NativeAdsViewSet myTargetAdLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final View firstPlaceholder;
    public final View thirdPlaceholder;
    public final CardBinding thanksBannerLayout;
    public final YandexAdViews yandexAdLayout;
    public final int kind;

    public NativeAdRowBinding(FrameLayout root, NativeAdsViewSet myTargetAdLayout, ShimmerFrameLayout shimmerLayout, View firstPlaceholder,
            View thirdPlaceholder, CardBinding thanksBannerLayout, YandexAdViews yandexAdLayout, int kind) {
        this.root = root;
        this.myTargetAdLayout = myTargetAdLayout;
        this.shimmerLayout = shimmerLayout;
        this.firstPlaceholder = firstPlaceholder;
        this.thirdPlaceholder = thirdPlaceholder;
        this.thanksBannerLayout = thanksBannerLayout;
        this.yandexAdLayout = yandexAdLayout;
        this.kind = kind;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
