package app.ads2;

import binding.BindingHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

/**
 * Holds the views of one native ad layout. getRoot returns rootView, and secondaryAdView is a separate
 * NativeAdView field.
 */
public final class NativeAdBinding implements BindingHolder {
    public final TextView ageView;
    public final TextView bodyView;
    public final TextView domainView;
    public final MaterialTextView callToActionView;
    public final ImageView iconView;
    public final ImageView faviconView;
    public final MaterialTextView priceView;
    public final NativeAdView rootView;
    public final MediaView mediaView;
    public final TextView titleView;
    public final NativeAdView secondaryAdView;

    /**
     * Parameters are positional and their order differs from the field declaration order. Callers
     * must pass the views in exactly this sequence, with rootView first and secondaryAdView last.
     */
    public NativeAdBinding(NativeAdView rootView, MaterialTextView callToActionView, TextView ageView, ImageView iconView,
            ImageView faviconView, MediaView mediaView, TextView bodyView, TextView domainView,
            TextView titleView, MaterialTextView priceView, NativeAdView secondaryAdView) {
        this.rootView = rootView;
        this.callToActionView = callToActionView;
        this.ageView = ageView;
        this.iconView = iconView;
        this.faviconView = faviconView;
        this.mediaView = mediaView;
        this.bodyView = bodyView;
        this.domainView = domainView;
        this.titleView = titleView;
        this.priceView = priceView;
        this.secondaryAdView = secondaryAdView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
