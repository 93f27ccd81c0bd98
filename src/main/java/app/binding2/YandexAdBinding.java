/*
 * Holds the views of a native ad layout for the Yandex Mobile Ads SDK: a FrameLayout root, the
 * SDK's NativeAdView and MediaView, a custom rating view, and Material text and image views for
 * the ad's assets. The constructor stores all fifteen references without lookup or checks.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

import ru.bramemex.aniblast.custom_view.views.YandexAdRating;

import binding.BindingHolder;

public final class YandexAdBinding implements BindingHolder {

    public final FrameLayout root;

    public final MaterialTextView body;

    /**
     * This is a MaterialTextView, unlike the MaterialButton used for the call to action in
     * NativeAdBinding.
     */
    public final MaterialTextView callToAction;

    public final MaterialTextView domain;

    public final ImageView favicon;

    public final ImageView feedback;

    public final ImageView icon;

    public final MediaView media;

    public final MaterialTextView price;

    public final YandexAdRating rating;

    public final MaterialTextView reviewCount;

    public final MaterialTextView sponsored;

    public final MaterialTextView title;

    public final MaterialTextView warning;

    /**
     * adView is a separate field from root; getRoot returns the FrameLayout, not this
     * NativeAdView.
     */
    public final NativeAdView adView;

    public YandexAdBinding(FrameLayout root, MaterialTextView body, MaterialTextView callToAction, MaterialTextView domain, ImageView favicon, ImageView feedback, ImageView icon, MediaView media, MaterialTextView price, YandexAdRating rating, MaterialTextView reviewCount, MaterialTextView sponsored, MaterialTextView title, MaterialTextView warning, NativeAdView adView) {
        this.root = root;
        this.body = body;
        this.callToAction = callToAction;
        this.domain = domain;
        this.favicon = favicon;
        this.feedback = feedback;
        this.icon = icon;
        this.media = media;
        this.price = price;
        this.rating = rating;
        this.reviewCount = reviewCount;
        this.sponsored = sponsored;
        this.title = title;
        this.warning = warning;
        this.adView = adView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
