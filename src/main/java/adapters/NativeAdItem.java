/*
 * Groupie row that shows one myTarget native ad. bind copies the banner's icon, texts, rating and
 * vote count into the holder's views, then registers the ad with the holder's media container;
 * unbind releases that registration. registered and registeredContainer are shared by the two
 * methods and record which container holds the registration. As a result the ad is tied to one
 * container at a time, and only an unbind of that same container releases it. Two rows match in
 * both diff checks only when they wrap the same NativeAd instance. initializeViewBinding builds
 * the holder from the inflated ad layout.
 */
package adapters;

import views.ViewBinder;

import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.GroupieViewHolder;

import items.AbstractBindingItem;


import app.extensions.AdViewsKt;

import app.media.Intrinsics;
import app.ui.holders.MyTargetAdHolder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.my.target.common.models.Disclaimer;
import com.my.target.common.models.ImageData;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativeBanner;
import com.my.target.nativeads.views.IconAdView;
import com.my.target.nativeads.views.MediaAdView;
import com.my.target.nativeads.views.NativeAdContainer;

import java.text.DecimalFormat;

public final class NativeAdItem extends AbstractBindingItem<MyTargetAdHolder>
{
    /**
     * Compared by reference in both diff checks, and the one object registered with and
     * unregistered from the views.
     */
    public final NativeAd nativeAd;
    /**
     * Formats the vote count with whatever pattern the caller built it with.
     */
    public final DecimalFormat decimalFormat;
    /**
     * True from a registerView call in bind until the matching unregisterView.
     */
    public boolean registered;
    /**
     * The container passed to the last registerView, or null once unbind has released it; it is
     * compared by reference with the holder's mediaContainer.
     */
    private Object registeredContainer;

    public NativeAdItem(final NativeAd nativeAd, final DecimalFormat decimalFormat) {
        Intrinsics.checkNotNullParameter((Object)nativeAd, "nativeAd");
        Intrinsics.checkNotNullParameter((Object)decimalFormat, "decimalFormat");
        this.nativeAd = nativeAd;
        this.decimalFormat = decimalFormat;
    }

    @Override
    public final int getLayout() {
        return 2131558598;
    }

    /**
     * Content is the same only for the very same NativeAd object, so a list rebuilt around that
     * object reports no change for this row.
     */
    @Override
    public final boolean hasSameContentAs(final Item item) {
        return item instanceof NativeAdItem && ((NativeAdItem)item).nativeAd == this.nativeAd;
    }

    /**
     * Identity is also the NativeAd reference, so rows wrapping two distinct ad objects are never
     * the same item, even when their banners hold equal data.
     */
    @Override
    public final boolean isSameAs(final Item item) {
        return item instanceof NativeAdItem && ((NativeAdItem)item).nativeAd == this.nativeAd;
    }

    /**
     * Releases the registration only when the view being unbound is the container registered last.
     * If bind has since moved the ad to another view, that newer registration is kept.
     * super.unbind runs in every case.
     */
    @Override
    public final void unbind(final GroupieViewHolder<MyTargetAdHolder> itemViewHolder) {
        final GroupieViewHolder<MyTargetAdHolder> bindingViewHolder = itemViewHolder;
        Intrinsics.checkNotNullParameter((Object)bindingViewHolder, "viewHolder");
        if (this.registered && bindingViewHolder.binding.mediaContainer == this.registeredContainer) {
            this.nativeAd.unregisterView();
            this.registered = false;
            this.registeredContainer = null;
        }
        super.unbind(bindingViewHolder);
    }

    /**
     * Without a banner, nothing is drawn and no registration happens, so a recycled holder keeps
     * whatever its previous bind set.
     */
    @Override
    public final void bind(final MyTargetAdHolder viewBinding, int n) {
        MyTargetAdHolder myTargetAdHolder = viewBinding;
        Intrinsics.checkNotNullParameter((Object)myTargetAdHolder, "viewBinding");
        final NativeBanner banner = this.nativeAd.getBanner();
        if (banner == null) {
            return;
        }
        final ImageData icon = banner.getIcon();
        // The icon is set only when the banner carries a loaded bitmap; otherwise the image view
        // keeps its earlier content.
        if (icon != null) {
            final Bitmap bitmap = icon.getBitmap();
            if (bitmap != null) {
                myTargetAdHolder.iconView.getImageView().setImageBitmap(bitmap);
            }
        }
        final MaterialTextView nativeadsTitle = myTargetAdHolder.reviewCountView;
        Intrinsics.checkNotNullExpressionValue((Object)nativeadsTitle, "nativeadsTitle");
        Intrinsics.bindText(nativeadsTitle, banner.getTitle(), false);
        final MaterialTextView nativeadsDomain = myTargetAdHolder.sponsoredView;
        Intrinsics.checkNotNullExpressionValue((Object)nativeadsDomain, "nativeadsDomain");
        Intrinsics.bindText(nativeadsDomain, banner.getDomain(), false);
        final MaterialButton nativeadsCallToAction = myTargetAdHolder.ctaButton;
        Intrinsics.checkNotNullExpressionValue((Object)nativeadsCallToAction, "nativeadsCallToAction");
        AdViewsKt.setButtonText(nativeadsCallToAction, banner.getCtaText());
        final MaterialTextView nativeadsAgeRestrictions = myTargetAdHolder.domainView;
        Intrinsics.checkNotNullExpressionValue((Object)nativeadsAgeRestrictions, "nativeadsAgeRestrictions");
        Intrinsics.bindText(nativeadsAgeRestrictions, banner.getAgeRestrictions(), false);
        final MaterialTextView nativeadsAdvertising = myTargetAdHolder.titleView;
        Intrinsics.checkNotNullExpressionValue((Object)nativeadsAdvertising, "nativeadsAdvertising");
        Intrinsics.bindText(nativeadsAdvertising, banner.getAdvertisingLabel(), false);
        final MaterialTextView nativeadsDescription = myTargetAdHolder.bodyView;
        Intrinsics.checkNotNullExpressionValue((Object)nativeadsDescription, "nativeadsDescription");
        Intrinsics.bindText(nativeadsDescription, banner.getDescription(), false);
        final MaterialTextView nativeadsDisclaimer = myTargetAdHolder.warningView;
        Intrinsics.checkNotNullExpressionValue((Object)nativeadsDisclaimer, "nativeadsDisclaimer");
        final Disclaimer disclaimerInfo = banner.getDisclaimerInfo();
        Intrinsics.bindText(nativeadsDisclaimer, (disclaimerInfo == null) ? null : disclaimerInfo.text, false);
        myTargetAdHolder.ratingBar.setRating(banner.getRating());
        final MaterialTextView nativeadsVotes = myTargetAdHolder.priceView;
        Intrinsics.checkNotNullExpressionValue((Object)nativeadsVotes, "nativeadsVotes");
        final Integer votes = banner.getVotes();
        // The vote count goes through the caller's DecimalFormat rather than toString, so its
        // grouping and digits follow that format's pattern.
        Intrinsics.bindText(nativeadsVotes, this.decimalFormat.format(votes), false);
        final LinearLayout llRating = myTargetAdHolder.layout;
        Intrinsics.checkNotNullExpressionValue((Object)llRating, "llRating");
        // The rating row is shown (0, View.VISIBLE) only when the navigation type matches "store",
        // and is otherwise gone (8, View.GONE); the bind parameter n is reused to hold that value.
        if (Intrinsics.areEqual(banner.getNavigationType(), (Object)"store")) {
            n = 0;
        }
        else {
            n = 8;
        }
        llRating.setVisibility(n);
        // Registration happens once per bind and unbind cycle. A repeated bind on the same view
        // without an unbind does not register twice; a bind on another view moves the registration.
        if (!this.registered || this.registeredContainer != myTargetAdHolder.mediaContainer) {
            if (this.registered) {
                this.nativeAd.unregisterView();
            }
            this.nativeAd.registerView((NativeAdContainer)myTargetAdHolder.mediaContainer);
            this.registered = true;
            this.registeredContainer = myTargetAdHolder.mediaContainer;
        }
    }

    /**
     * Looks up every child view of the ad layout in turn. n holds the id being looked up, so the
     * first missing view is named in the NullPointerException, and a holder is built only when
     * every lookup succeeds. The root is cast to NativeAdContainer right after the rating row is
     * found, so a root of another type fails there with ClassCastException, before the remaining
     * lookups run.
     */
    @Override
    public final MyTargetAdHolder initializeViewBinding(final View view) {
        Intrinsics.checkNotNullParameter((Object)view, "view");
        int n = 2131362045;
        final CardView cardView = (CardView) ViewBinder.findChildViewById(2131362045, view);
        if (cardView != null) {
            n = 2131362414;
            final LinearLayout contentLayout = (LinearLayout) ViewBinder.findChildViewById(2131362414, view);
            if (contentLayout != null) {
                n = 2131362425;
                final LinearLayout llRating = (LinearLayout) ViewBinder.findChildViewById(2131362425, view);
                if (llRating != null) {
                    final NativeAdContainer container = (NativeAdContainer) view;
                    n = 2131362514;
                    final MaterialTextView advertisingView = (MaterialTextView) ViewBinder.findChildViewById(2131362514, view);
                    if (advertisingView != null) {
                        n = 2131362515;
                        final MaterialTextView ageRestrictionsView = (MaterialTextView) ViewBinder.findChildViewById(2131362515, view);
                        if (ageRestrictionsView != null) {
                            n = 2131362516;
                            final MaterialButton callToActionButton = (MaterialButton) ViewBinder.findChildViewById(2131362516, view);
                            if (callToActionButton != null) {
                                n = 2131362517;
                                final MaterialTextView descriptionView = (MaterialTextView) ViewBinder.findChildViewById(2131362517, view);
                                if (descriptionView != null) {
                                    n = 2131362518;
                                    final MaterialTextView disclaimerView = (MaterialTextView) ViewBinder.findChildViewById(2131362518, view);
                                    if (disclaimerView != null) {
                                        n = 2131362519;
                                        final MaterialTextView domainView = (MaterialTextView) ViewBinder.findChildViewById(2131362519, view);
                                        if (domainView != null) {
                                            n = 2131362520;
                                            final IconAdView iconView = (IconAdView) ViewBinder.findChildViewById(2131362520, view);
                                            if (iconView != null) {
                                                n = 2131362521;
                                                final MediaAdView mediaView = (MediaAdView) ViewBinder.findChildViewById(2131362521, view);
                                                if (mediaView != null) {
                                                    n = 2131362522;
                                                    final AppCompatRatingBar ratingBar = (AppCompatRatingBar) ViewBinder.findChildViewById(2131362522, view);
                                                    if (ratingBar != null) {
                                                        n = 2131362523;
                                                        final MaterialTextView titleView = (MaterialTextView) ViewBinder.findChildViewById(2131362523, view);
                                                        if (titleView != null) {
                                                            n = 2131362524;
                                                            final MaterialTextView votesView = (MaterialTextView) ViewBinder.findChildViewById(2131362524, view);
                                                            if (votesView != null) {
                                                                // The same root container object fills both the
                                                                // first and the third constructor argument.
                                                                return new MyTargetAdHolder(container, llRating, container, advertisingView, ageRestrictionsView, callToActionButton, descriptionView, disclaimerView, domainView, iconView, ratingBar, titleView, votesView);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
}
