/*
 * Groups the views of one native ad layout, a NativeAdView, six text views, icon and logo images,
 * a MediaView and a second NativeAdView, and gives the first NativeAdView as the root for N1.a_2.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

public final class YandexAdHolder implements N1.a_2 {

    public final NativeAdView nativeAdView;
    public final MaterialTextView titleView;
    public final MaterialTextView descriptionView;
    public final ImageView iconView;
    public final ImageView logoView;
    public final MediaView mediaView;
    public final MaterialTextView priceView;
    public final MaterialTextView sponsoredView;
    public final MaterialTextView warningView;
    public final MaterialTextView domainView;
    /**
     * Same type as nativeAdView and passed separately; getRoot returns nativeAdView, not this
     * field.
     */
    public final NativeAdView adRootView;

    /**
     * Stores the eleven views in this order as given; six are MaterialTextView and two ImageView,
     * so swapped arguments still compile.
     */
    public YandexAdHolder(NativeAdView nativeAdView, MaterialTextView titleView, MaterialTextView descriptionView, ImageView iconView, ImageView logoView, MediaView mediaView, MaterialTextView priceView, MaterialTextView sponsoredView, MaterialTextView warningView, MaterialTextView domainView, NativeAdView adRootView) {
        this.nativeAdView = nativeAdView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.iconView = iconView;
        this.logoView = logoView;
        this.mediaView = mediaView;
        this.priceView = priceView;
        this.sponsoredView = sponsoredView;
        this.warningView = warningView;
        this.domainView = domainView;
        this.adRootView = adRootView;
    }

    @Override
    public final View getRoot() {
        return nativeAdView;
    }
}
