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
    public final NativeAdContainer nativeadsContainer;
    public final MaterialTextView nativeadsDisclaimer;
    public final MaterialTextView nativeadsAgeRestrictions;
    public final MaterialButton nativeadsCallToAction;
    public final LinearLayout llRating;
    public final MaterialTextView nativeadsDescription;
    public final IconAdView nativeadsIcon;
    public final LoadingState loader;
    public final MaterialTextView nativeadsDomain;
    public final MaterialTextView nativeadsTitle;
    public final AppCompatRatingBar nativeadsRating;
    public final View root;
    public final MaterialTextView nativeadsAdvertising;
    public final MaterialTextView nativeadsVotes;

    /**
     * Order matters: ten arguments are MaterialTextViews that are bound by position, in the order
     * of the layout's ids (advertising, age restrictions, then description, disclaimer and domain
     * after the call to action, then title and votes after the rating bar), as NativeAdChapterItem
     * passes them. The loading state comes second in this constructor.
     */
    public NativeAdHolder(View view, LoadingState loadingState, LinearLayout linearLayout, NativeAdContainer nativeAdContainer, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialButton materialButton, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, IconAdView iconAdView, AppCompatRatingBar appCompatRatingBar, MaterialTextView materialTextView6, MaterialTextView materialTextView7) {
        this.root = view;
        this.loader = loadingState;
        this.llRating = linearLayout;
        this.nativeadsContainer = nativeAdContainer;
        this.nativeadsAdvertising = materialTextView;
        this.nativeadsAgeRestrictions = materialTextView2;
        this.nativeadsCallToAction = materialButton;
        this.nativeadsDescription = materialTextView3;
        this.nativeadsDisclaimer = materialTextView4;
        this.nativeadsDomain = materialTextView5;
        this.nativeadsIcon = iconAdView;
        this.nativeadsRating = appCompatRatingBar;
        this.nativeadsTitle = materialTextView6;
        this.nativeadsVotes = materialTextView7;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
