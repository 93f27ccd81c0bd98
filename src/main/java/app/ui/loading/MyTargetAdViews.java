/*
 * Groups the views of a myTarget native ad in a grid row so one object can be handed to the code
 * that fills them. It is a plain holder, not a ViewBinding: it has no getRoot or bind, and the
 * caller must look up every view and pass all eleven to the constructor.
 */
package app.ui.loading;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.my.target.nativeads.views.IconAdView;
import com.my.target.nativeads.views.NativeAdContainer;

/** A grid ad row's myTarget ad views (the list adapter's AdGrid rows). */
public final class MyTargetAdViews {
    public final NativeAdContainer root;
    /**
     * This field has the same type as root and is passed separately, so it may be the root itself
     * or a nested container.
     */
    public final NativeAdContainer nativeadsAdView;
    public final MaterialTextView nativeadsAdvertising;
    public final MaterialTextView nativeadsAgeRestrictions;
    public final MaterialButton nativeadsCallToAction;
    public final MaterialTextView nativeadsDescription;
    public final MaterialTextView nativeadsDisclaimer;
    public final MaterialTextView nativeadsDomain;
    public final IconAdView nativeadsIcon;
    public final AppCompatRatingBar nativeadsRating;
    public final MaterialTextView nativeadsTitle;

    /**
     * Stores the arguments as given, in declared order, without null checks. Swapping two
     * MaterialTextView arguments still compiles but fills the wrong fields.
     */
    public MyTargetAdViews(NativeAdContainer root, NativeAdContainer nativeadsAdView, MaterialTextView nativeadsAdvertising,
            MaterialTextView nativeadsAgeRestrictions, MaterialButton nativeadsCallToAction, MaterialTextView nativeadsDescription,
            MaterialTextView nativeadsDisclaimer, MaterialTextView nativeadsDomain, IconAdView nativeadsIcon,
            AppCompatRatingBar nativeadsRating, MaterialTextView nativeadsTitle) {
        this.root = root;
        this.nativeadsAdView = nativeadsAdView;
        this.nativeadsAdvertising = nativeadsAdvertising;
        this.nativeadsAgeRestrictions = nativeadsAgeRestrictions;
        this.nativeadsCallToAction = nativeadsCallToAction;
        this.nativeadsDescription = nativeadsDescription;
        this.nativeadsDisclaimer = nativeadsDisclaimer;
        this.nativeadsDomain = nativeadsDomain;
        this.nativeadsIcon = nativeadsIcon;
        this.nativeadsRating = nativeadsRating;
        this.nativeadsTitle = nativeadsTitle;
    }
}
