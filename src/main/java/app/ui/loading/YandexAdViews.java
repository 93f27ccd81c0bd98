package app.ui.loading;

import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

/**
 * An ad row's Yandex ad views. The row has no call-to-action or domain view (null for the ad's
 * binder); its favicon is the ad's icon.
 */
public final class YandexAdViews {
    public final NativeAdView root;
    public final MaterialTextView age;
    public final MaterialTextView body;
    public final ImageView favicon;
    public final ImageView feedback;
    public final MediaView media;
    public final MaterialTextView price;
    public final MaterialTextView sponsored;
    public final MaterialTextView title;
    public final MaterialTextView warning;
    public final NativeAdView nativeAdView;
    public final ImageView icon;
    public final MaterialTextView callToAction = null;
    public final MaterialTextView domain = null;
    /** Which ad row it belongs to: 0 the grid's, 1 the list's. */
    public final int kind;

    public YandexAdViews(NativeAdView root, MaterialTextView age, MaterialTextView body, ImageView favicon, ImageView feedback,
            MediaView media, MaterialTextView price, MaterialTextView sponsored, MaterialTextView title,
            MaterialTextView warning, NativeAdView nativeAdView, int kind) {
        this.root = root;
        this.age = age;
        this.body = body;
        this.favicon = favicon;
        this.feedback = feedback;
        this.media = media;
        this.price = price;
        this.sponsored = sponsored;
        this.title = title;
        this.warning = warning;
        this.nativeAdView = nativeAdView;
        this.icon = favicon;
        this.kind = kind;
    }
}
