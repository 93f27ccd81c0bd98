/*
 * Holds the views of one native ad row so that code binding the ad can reach each view through a
 * field instead of looking it up again. The constructor fills every field once, and getRoot hands
 * the root view to whatever inflates or attaches the row.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

/**
 * The views of the coub feed's ad slot (layout item_yandex_ad_coubs), in the order
 * app.evnelor.feed.YandexAdItem2 looks them up; written from that row.
 */
public final class YandexAdBinding implements ViewBinding {
    /**
     * The view returned by getRoot; it is a separate field from nativeAdView.
     */
    public final NativeAdView root;
    public final TextView callToAction;
    public final MaterialTextView body;
    public final TextView domain;
    public final ImageView adFeedback;
    public final ImageView icon;
    public final MediaView media;
    public final TextView price;
    public final TextView sponsored;
    public final TextView title;
    public final MaterialTextView warning;
    public final ConstraintLayout layout;
    public final LinearLayout llRoot;
    public final NativeAdView nativeAdView;
    public final ShimmerFrameLayout shimmer;

    /**
     * Stores each argument as given, with no null checks. Several parameters share a type (the
     * TextViews, the MaterialTextViews, the two NativeAdViews), so passing two of them in swapped
     * order still compiles but binds the wrong view.
     */
    public YandexAdBinding(NativeAdView root, TextView callToAction, MaterialTextView body, TextView domain,
            ImageView adFeedback, ImageView icon, MediaView media, TextView price, TextView sponsored,
            TextView title, MaterialTextView warning, ConstraintLayout layout, LinearLayout llRoot,
            NativeAdView nativeAdView, ShimmerFrameLayout shimmer) {
        this.root = root;
        this.callToAction = callToAction;
        this.body = body;
        this.domain = domain;
        this.adFeedback = adFeedback;
        this.icon = icon;
        this.media = media;
        this.price = price;
        this.sponsored = sponsored;
        this.title = title;
        this.warning = warning;
        this.layout = layout;
        this.llRoot = llRoot;
        this.nativeAdView = nativeAdView;
        this.shimmer = shimmer;
    }

    @Override
    public View getRoot() {
        // Returns root rather than nativeAdView, so callers get whichever NativeAdView was passed
        // first.
        return root;
    }
}
