package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

import ru.bramemex.aniblast.custom_view.views.YandexAdRating;

import binding.BindingHolder;

/**
 * Holds the views of a Yandex native ad layout. References are stored as passed, without null
 * checks.
 */
public final class YandexAdBinding implements BindingHolder {

    public final FrameLayout root;

    public final MaterialTextView title;

    public final MaterialTextView domain;

    public final MaterialTextView ageLabel;

    public final ImageView icon;

    public final ImageView image;

    public final ImageView favicon;

    public final MediaView media;

    public final MaterialTextView body;

    public final YandexAdRating rating;

    public final MaterialTextView price;

    public final MaterialTextView warning;

    public final MaterialTextView sponsored;

    public final MaterialTextView cta;

    /**
     * The NativeAdView is separate from root and is reached only through this field.
     */
    public final NativeAdView adView;

    public YandexAdBinding(FrameLayout root, MaterialTextView title, MaterialTextView domain, MaterialTextView ageLabel, ImageView icon, ImageView image, ImageView favicon, MediaView media, MaterialTextView body, YandexAdRating rating, MaterialTextView price, MaterialTextView warning, MaterialTextView sponsored, MaterialTextView cta, NativeAdView adView) {
        this.root = root;
        this.title = title;
        this.domain = domain;
        this.ageLabel = ageLabel;
        this.icon = icon;
        this.image = image;
        this.favicon = favicon;
        this.media = media;
        this.body = body;
        this.rating = rating;
        this.price = price;
        this.warning = warning;
        this.sponsored = sponsored;
        this.cta = cta;
        this.adView = adView;
    }

    /**
     * Returns the FrameLayout wrapper, not adView.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
