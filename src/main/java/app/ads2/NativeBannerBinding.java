/*
 * Holds the fourteen views of one myTarget native banner row in final fields, each set once by the
 * constructor and never reassigned, so the code that fills a row reads every view straight off
 * this object instead of searching the view tree again. Nothing here looks views up or checks
 * them; it only stores what the caller hands in, in the caller's order, and returns the root
 * through the BindingHolder interface.
 */
package app.ads2;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import binding.BindingHolder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.my.target.nativeads.views.IconAdView;
import com.my.target.nativeads.views.MediaAdView;
import com.my.target.nativeads.views.NativeAdContainer;

/**
 * View binding of the stories' myTarget banner row, built by NativeBannerItem; the root is the
 * ad container that the ad registers.
 */
public final class NativeBannerBinding implements BindingHolder {
    /**
     * root and container share the type NativeAdContainer but arrive as separate arguments, so
     * they are the same view only if the caller passes the same one twice.
     */
    public final NativeAdContainer root;
    public final FrameLayout layout;
    public final NativeAdContainer container;
    public final MaterialTextView advertisingView;
    public final MaterialTextView ageRestrictionsView;
    public final MaterialButton callToActionButton;
    public final MaterialTextView descriptionView;
    public final MaterialTextView disclaimerView;
    public final TextView domainView;
    public final IconAdView iconView;
    public final MediaAdView mediaView;
    public final AppCompatRatingBar ratingBar;
    public final TextView titleView;
    public final MaterialTextView votesView;

    /**
     * Each argument goes into the field of the same name with no null check, so a view the caller
     * could not find is stored as null. Three pairs share a type (the two NativeAdContainers,
     * several MaterialTextViews, the two TextViews), so a swapped argument still compiles.
     */
    public NativeBannerBinding(NativeAdContainer root, FrameLayout layout, NativeAdContainer container,
            MaterialTextView advertisingView, MaterialTextView ageRestrictionsView, MaterialButton callToActionButton,
            MaterialTextView descriptionView, MaterialTextView disclaimerView, TextView domainView, IconAdView iconView,
            MediaAdView mediaView, AppCompatRatingBar ratingBar, TextView titleView, MaterialTextView votesView) {
        this.root = root;
        this.layout = layout;
        this.container = container;
        this.advertisingView = advertisingView;
        this.ageRestrictionsView = ageRestrictionsView;
        this.callToActionButton = callToActionButton;
        this.descriptionView = descriptionView;
        this.disclaimerView = disclaimerView;
        this.domainView = domainView;
        this.iconView = iconView;
        this.mediaView = mediaView;
        this.ratingBar = ratingBar;
        this.titleView = titleView;
        this.votesView = votesView;
    }

    /**
     * Returns the root stored above, so code working through BindingHolder gets the ad container
     * itself, not a copy or a child of it.
     */
    @Override
    public NativeAdContainer getRoot() {
        return root;
    }
}
