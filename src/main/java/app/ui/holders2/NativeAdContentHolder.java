/*
 * Holds every view a native ad item fills in: title, age, icon, favicon, media, warning, call to
 * action, price and domain, plus a loader and the native ad view itself. getRoot returns the root
 * view passed in, which is a separate argument from the native ad view.
 */
package app.ui.holders2;

import android.view.View;
import android.widget.ImageView;
import binding.BindingHolder;
import app.ui.loading.LoadingState;
import com.google.android.material.textview.MaterialTextView;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

public final class NativeAdContentHolder implements BindingHolder {
    public final MaterialTextView ageView;
    public final MaterialTextView callToActionView;
    public final ImageView favIconView;
    public final ImageView iconView;
    public final LoadingState loader;
    public final MediaView mediaView;
    public final NativeAdView nativeAdView;
    public final MaterialTextView priceView;
    public final MaterialTextView titleView;
    public final MaterialTextView warningView;
    public final MaterialTextView domainView;
    public final View root;

    /**
     * Arguments bind by position. After the root come title and age, then icon and favicon, then
     * media, then warning, call to action, price and domain, then loader and ad view. Swapping two
     * text views or the two images still compiles, but it fills the wrong fields.
     */
    public NativeAdContentHolder(View view, MaterialTextView materialTextView, MaterialTextView materialTextView2, ImageView imageView, ImageView imageView2, MediaView mediaView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, LoadingState loadingState, NativeAdView nativeAdView2) {
        this.root = view;
        this.titleView = materialTextView;
        this.ageView = materialTextView2;
        this.iconView = imageView;
        this.favIconView = imageView2;
        this.mediaView = mediaView2;
        this.warningView = materialTextView3;
        this.callToActionView = materialTextView4;
        this.priceView = materialTextView5;
        this.domainView = materialTextView6;
        this.loader = loadingState;
        this.nativeAdView = nativeAdView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
