/*
 * Groups the views of one native ad layout, the NativeAdContainer given first, a LinearLayout, a
 * media container, seven text views, a call-to-action button, an icon and a rating bar, and gives
 * that first container as the root view for N1.a_2.
 */
package app.ui.holders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.my.target.nativeads.views.IconAdView;
import com.my.target.nativeads.views.NativeAdContainer;

public final class MyTargetAdHolder implements N1.a_2 {
    public final NativeAdContainer adContainer;
    public final LinearLayout layout;
    /**
     * Same type as adContainer and passed separately; getRoot returns adContainer, never this one.
     */
    public final NativeAdContainer mediaContainer;
    public final MaterialTextView titleView;
    public final MaterialTextView domainView;
    public final MaterialButton ctaButton;
    public final MaterialTextView bodyView;
    public final MaterialTextView warningView;
    public final MaterialTextView sponsoredView;
    public final IconAdView iconView;
    public final AppCompatRatingBar ratingBar;
    public final MaterialTextView reviewCountView;
    public final MaterialTextView priceView;

    /**
     * Stores each view as given; with seven MaterialTextView arguments, swapped arguments still
     * compile and only show as text in the wrong view.
     */
    public MyTargetAdHolder(NativeAdContainer adContainer, LinearLayout layout, NativeAdContainer mediaContainer, MaterialTextView titleView, MaterialTextView domainView, MaterialButton ctaButton, MaterialTextView bodyView, MaterialTextView warningView, MaterialTextView sponsoredView, IconAdView iconView, AppCompatRatingBar ratingBar, MaterialTextView reviewCountView, MaterialTextView priceView) {
        this.adContainer = adContainer;
        this.layout = layout;
        this.mediaContainer = mediaContainer;
        this.titleView = titleView;
        this.domainView = domainView;
        this.ctaButton = ctaButton;
        this.bodyView = bodyView;
        this.warningView = warningView;
        this.sponsoredView = sponsoredView;
        this.iconView = iconView;
        this.ratingBar = ratingBar;
        this.reviewCountView = reviewCountView;
        this.priceView = priceView;
    }

    @Override
    public final View getRoot() {
        return adContainer;
    }
}
