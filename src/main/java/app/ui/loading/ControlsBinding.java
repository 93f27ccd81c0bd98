/*
 * Gathers one grid ad row's views in final fields set once by the constructor. Three of them are
 * nested holders rather than views (myTargetAdLayout, thanksBannerLayout and yandexAdLayout), so
 * their inner views are reached through those fields.
 */
package app.ui.loading;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/** A grid ad row (YandexNativeAdHolder): its myTarget and Yandex ad views, the loading shimmer and the thanks banner. */
public final class ControlsBinding implements ViewBinding {
    public final FrameLayout root;
    public final MyTargetAdViews myTargetAdLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final View firstPlaceholder;
    public final View secondPlaceholder;
    public final View thirdPlaceholder;
    /**
     * CardLabelBinding is a plain holder, not a ViewBinding, so its root, card, layout and label
     * are read through its own fields.
     */
    public final CardLabelBinding thanksBannerLayout;
    public final YandexAdViews yandexAdLayout;

    public ControlsBinding(FrameLayout root, MyTargetAdViews myTargetAdLayout, ShimmerFrameLayout shimmerLayout, View firstPlaceholder,
            View secondPlaceholder, View thirdPlaceholder, CardLabelBinding thanksBannerLayout, YandexAdViews yandexAdLayout) {
        this.root = root;
        this.myTargetAdLayout = myTargetAdLayout;
        this.shimmerLayout = shimmerLayout;
        this.firstPlaceholder = firstPlaceholder;
        this.secondPlaceholder = secondPlaceholder;
        this.thirdPlaceholder = thirdPlaceholder;
        this.thanksBannerLayout = thanksBannerLayout;
        this.yandexAdLayout = yandexAdLayout;
    }

    /**
     * Returns the outer FrameLayout, typed narrower than View, as ViewBinding's root.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
