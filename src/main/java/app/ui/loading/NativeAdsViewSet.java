/*
 * Groups the views of a myTarget native ad in a list row, the larger layout that
 * NativeAdRowBinding holds as myTargetAdLayout. Beside the fields MyTargetAdViews also has, it
 * adds the card, three row containers, a MediaAdView for the ad's media and a votes text. Like
 * that class it is a plain holder with no bind or getRoot, so building it needs every view found
 * beforehand.
 */
package app.ui.loading;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.my.target.nativeads.views.IconAdView;
import com.my.target.nativeads.views.MediaAdView;
import com.my.target.nativeads.views.NativeAdContainer;

/** A list ad row's myTarget ad views with its card, rows, media and votes (the list adapter's AdLinear rows). */
public final class NativeAdsViewSet {
    public final NativeAdContainer root;
    public final CardView card;
    /**
     * Holding the row containers lets callers act on a whole row at once, such as changing its
     * visibility, rather than on each view inside it.
     */
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final NativeAdContainer nativeadsAdView;
    public final MaterialTextView nativeadsAdvertising;
    public final MaterialTextView nativeadsAgeRestrictions;
    public final MaterialButton nativeadsCallToAction;
    public final MaterialTextView nativeadsDescription;
    public final MaterialTextView nativeadsDisclaimer;
    public final MaterialTextView nativeadsDomain;
    public final IconAdView nativeadsIcon;
    public final MediaAdView nativeadsMedia;
    public final AppCompatRatingBar nativeadsRating;
    public final MaterialTextView nativeadsTitle;
    public final MaterialTextView nativeadsVotes;

    /**
     * All seventeen arguments are stored as given with no null checks. Many share the
     * MaterialTextView type, so a misordered call still compiles and only shows up as text in the
     * wrong place.
     */
    public NativeAdsViewSet(NativeAdContainer root, CardView card, LinearLayout firstRow, LinearLayout secondRow,
            LinearLayout thirdRow, NativeAdContainer nativeadsAdView, MaterialTextView nativeadsAdvertising,
            MaterialTextView nativeadsAgeRestrictions, MaterialButton nativeadsCallToAction, MaterialTextView nativeadsDescription,
            MaterialTextView nativeadsDisclaimer, MaterialTextView nativeadsDomain, IconAdView nativeadsIcon,
            MediaAdView nativeadsMedia, AppCompatRatingBar nativeadsRating, MaterialTextView nativeadsTitle,
            MaterialTextView nativeadsVotes) {
        this.root = root;
        this.card = card;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.nativeadsAdView = nativeadsAdView;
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
}
