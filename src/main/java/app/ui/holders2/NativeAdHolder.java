package app.ui.holders2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatRatingBar;
import binding.BindingHolder;
import app.ui.loading.LoadingState;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.my.target.nativeads.views.IconAdView;
import com.my.target.nativeads.views.NativeAdContainer;

/**
 * Holds the views of a native ad layout from the my.target ads library. The root is a separate
 * view, not the linear layout or the ad container.
 */
public final class NativeAdHolder implements BindingHolder {
    public final NativeAdContainer adContainer;
    public final MaterialTextView advertiserView;
    public final MaterialTextView bodyView;
    public final MaterialButton callToActionButton;
    public final LinearLayout container;
    public final MaterialTextView domainView;
    public final IconAdView iconView;
    public final LoadingState loader;
    public final MaterialTextView priceView;
    public final MaterialTextView reviewCountView;
    public final AppCompatRatingBar ratingBar;
    public final View root;
    public final MaterialTextView titleView;
    public final MaterialTextView warningView;

    /**
     * Order matters: ten arguments are MaterialTextViews that are bound by position. Here they go
     * title, body, then domain, advertiser and price after the button, then review count and
     * warning after the rating bar. The loading state comes second in this constructor.
     */
    public NativeAdHolder(View view, LoadingState loadingState, LinearLayout linearLayout, NativeAdContainer nativeAdContainer, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialButton materialButton, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, IconAdView iconAdView, AppCompatRatingBar appCompatRatingBar, MaterialTextView materialTextView6, MaterialTextView materialTextView7) {
        this.root = view;
        this.loader = loadingState;
        this.container = linearLayout;
        this.adContainer = nativeAdContainer;
        this.titleView = materialTextView;
        this.bodyView = materialTextView2;
        this.callToActionButton = materialButton;
        this.domainView = materialTextView3;
        this.advertiserView = materialTextView4;
        this.priceView = materialTextView5;
        this.iconView = iconAdView;
        this.ratingBar = appCompatRatingBar;
        this.reviewCountView = materialTextView6;
        this.warningView = materialTextView7;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
