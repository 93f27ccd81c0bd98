package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.my.target.nativeads.views.IconAdView;
import com.my.target.nativeads.views.NativeAdContainer;

import binding.BindingHolder;

/**
 * Holds the views of a native ad layout. Fields keep exactly the references passed in; nothing is
 * looked up or null-checked here.
 */
public final class NativeAdBinding implements BindingHolder {

    public final NativeAdContainer root;

    public final LinearLayout extras;

    /**
     * This is a second NativeAdContainer, separate from root.
     */
    public final NativeAdContainer mediaContainer;

    public final MaterialTextView title;

    public final MaterialTextView description;

    public final MaterialButton callToAction;

    public final MaterialTextView domain;

    public final MaterialTextView sponsored;

    public final MaterialTextView age;

    public final IconAdView icon;

    public final AppCompatRatingBar ratingBar;

    public final MaterialTextView votes;

    public final MaterialTextView disclaimer;

    public NativeAdBinding(NativeAdContainer root, LinearLayout extras, NativeAdContainer mediaContainer, MaterialTextView title, MaterialTextView description, MaterialButton callToAction, MaterialTextView domain, MaterialTextView sponsored, MaterialTextView age, IconAdView icon, AppCompatRatingBar ratingBar, MaterialTextView votes, MaterialTextView disclaimer) {
        this.root = root;
        this.extras = extras;
        this.mediaContainer = mediaContainer;
        this.title = title;
        this.description = description;
        this.callToAction = callToAction;
        this.domain = domain;
        this.sponsored = sponsored;
        this.age = age;
        this.icon = icon;
        this.ratingBar = ratingBar;
        this.votes = votes;
        this.disclaimer = disclaimer;
    }

    /**
     * The outermost view is the ad container itself, the same object as root.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
