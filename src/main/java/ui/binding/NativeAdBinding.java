/*
 * Holds the views of one native ad row, all handed to the constructor, and implements ViewBinding
 * so code that takes any binding reaches the row through getRoot. Nothing here inflates a layout
 * or looks views up. Every field is final, so the set of views stays fixed for the binding's life.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.my.target.nativeads.views.IconAdView;
import com.my.target.nativeads.views.MediaAdView;
import com.my.target.nativeads.views.NativeAdContainer;

/**
 * The views of the coub feed's myTarget ad row (layout item_coub_native_ad), in the order
 * app.evnelor.feed.NativeAdItem looks them up; written from that row.
 */
public final class NativeAdBinding implements ViewBinding {
    /**
     * The row's outermost view, the one getRoot returns. It has the same ad container type as
     * adContainer but is kept in its own field.
     */
    public final NativeAdContainer root;
    public final ConstraintLayout adContent;
    public final NativeAdContainer adContainer;
    public final MaterialTextView nativeadsAdvertising;
    public final MaterialTextView nativeadsAgeRestrictions;
    public final MaterialButton nativeadsCallToAction;
    public final MaterialTextView nativeadsDescription;
    public final MaterialTextView nativeadsDisclaimer;
    public final TextView nativeadsDomain;
    public final IconAdView nativeadsIcon;
    public final MediaAdView nativeadsMedia;
    public final AppCompatRatingBar nativeadsRating;
    public final TextView nativeadsTitle;
    public final MaterialTextView nativeadsVotes;

    /**
     * Arguments come in field order and are stored as given, with no null checks, so a null view
     * only surfaces when a caller uses that field.
     */
    public NativeAdBinding(NativeAdContainer root, ConstraintLayout adContent, NativeAdContainer adContainer,
            MaterialTextView nativeadsAdvertising, MaterialTextView nativeadsAgeRestrictions,
            MaterialButton nativeadsCallToAction, MaterialTextView nativeadsDescription,
            MaterialTextView nativeadsDisclaimer, TextView nativeadsDomain, IconAdView nativeadsIcon,
            MediaAdView nativeadsMedia, AppCompatRatingBar nativeadsRating, TextView nativeadsTitle,
            MaterialTextView nativeadsVotes) {
        this.root = root;
        this.adContent = adContent;
        this.adContainer = adContainer;
        this.nativeadsAdvertising = nativeadsAdvertising;
        this.nativeadsAgeRestrictions = nativeadsAgeRestrictions;
        this.nativeadsCallToAction = nativeadsCallToAction;
        this.nativeadsDescription = nativeadsDescription;
        this.nativeadsDisclaimer = nativeadsDisclaimer;
        this.nativeadsDomain = nativeadsDomain;
        this.nativeadsIcon = nativeadsIcon;
        this.nativeadsMedia = nativeadsMedia;
        this.nativeadsRating = nativeadsRating;
        this.nativeadsTitle = nativeadsTitle;
        this.nativeadsVotes = nativeadsVotes;
    }

    /**
     * Returns root, so a caller attaching or recycling the row works with the outer ad container,
     * not adContent.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
