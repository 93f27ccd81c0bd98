/*
 * Holds the views of a native ad card built from the myTarget SDK's container and icon views,
 * together with Material text views, a call-to-action button, and a rating bar with a vote count.
 * getRoot returns the root NativeAdContainer for BindingHolder callers.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.my.target.nativeads.views.IconAdView;
import com.my.target.nativeads.views.NativeAdContainer;

import binding.BindingHolder;

public final class NativeAdBinding implements BindingHolder {

    /**
     * root and container share the NativeAdContainer type but are separate fields; getRoot uses
     * only root.
     */
    public final NativeAdContainer root;

    public final LinearLayout llRating;

    public final NativeAdContainer container;

    public final MaterialTextView advertising;

    public final MaterialTextView ageRestrictions;

    public final MaterialButton callToAction;

    public final MaterialTextView description;

    public final MaterialTextView disclaimer;

    public final MaterialTextView domain;

    public final IconAdView icon;

    public final AppCompatRatingBar ratingBar;

    public final MaterialTextView title;

    public final MaterialTextView votes;

    /**
     * Stores all thirteen references as given, with no lookup or null check, so the binding holds
     * exactly the views the caller passed.
     */
    public NativeAdBinding(NativeAdContainer root, LinearLayout llRating, NativeAdContainer container, MaterialTextView advertising, MaterialTextView ageRestrictions, MaterialButton callToAction, MaterialTextView description, MaterialTextView disclaimer, MaterialTextView domain, IconAdView icon, AppCompatRatingBar ratingBar, MaterialTextView title, MaterialTextView votes) {
        this.root = root;
        this.llRating = llRating;
        this.container = container;
        this.advertising = advertising;
        this.ageRestrictions = ageRestrictions;
        this.callToAction = callToAction;
        this.description = description;
        this.disclaimer = disclaimer;
        this.domain = domain;
        this.icon = icon;
        this.ratingBar = ratingBar;
        this.title = title;
        this.votes = votes;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
