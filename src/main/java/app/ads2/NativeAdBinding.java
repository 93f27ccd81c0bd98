package app.ads2;

import binding.BindingHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

/**
 * Holds the views of one native ad layout. getRoot returns rootView, and view is a separate
 * NativeAdView field.
 */
public final class NativeAdBinding implements BindingHolder {
    public final TextView ageView;
    public final TextView bodyView;
    public final TextView callToActionView;
    public final MaterialTextView domainView;
    public final ImageView faviconView;
    public final ImageView iconView;
    public final MaterialTextView priceView;
    public final NativeAdView rootView;
    public final MediaView secondaryAdView;
    public final TextView titleView;
    public final NativeAdView view;

    /**
     * Parameters are positional and their order differs from the field declaration order. Callers
     * must pass the views in exactly this sequence, with rootView first and view last.
     */
    public NativeAdBinding(NativeAdView rootView, MaterialTextView domainView, TextView ageView, ImageView faviconView,
            ImageView iconView, MediaView secondaryAdView, TextView bodyView, TextView callToActionView,
            TextView titleView, MaterialTextView priceView, NativeAdView view) {
        this.rootView = rootView;
        this.domainView = domainView;
        this.ageView = ageView;
        this.faviconView = faviconView;
        this.iconView = iconView;
        this.secondaryAdView = secondaryAdView;
        this.bodyView = bodyView;
        this.callToActionView = callToActionView;
        this.titleView = titleView;
        this.priceView = priceView;
        this.view = view;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
