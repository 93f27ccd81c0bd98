/*
 * Shows one native ad as a feed row and manages the ad's view registration across recycling.
 * Identity and content depend only on id and focus, so the only change key is FOCUS_CHANGE, which
 * the payload bind handles by updating alpha; every other bind fills all views from the ad's
 * banner in bindAd. bindAd registers the ad on the bound view's adContainer and records it in
 * registered and registeredContainer. unbind releases that registration only when the view being
 * recycled is the recorded one, so a stale holder cannot undo the registration of the view now
 * showing the ad.
 */
package app.evnelor.feed;

import kotlin.collections.CollectionsKt;

import com.xwray.groupie.viewbinding.GroupieViewHolder;
import com.xwray.groupie.Item;

import Y6.q_2;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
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
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ui.binding.NativeAdBinding;

public final class NativeAdItem extends Y5.a_2<NativeAdBinding> {
    /**
     * True while nativeAd is registered on registeredContainer; both are set together in bindAd
     * and cleared together in unbind.
     */
    public boolean registered;
    /**
     * The container passed to registerView, compared by reference so unbind can tell whether the
     * recycled holder is the registered one.
     */
    private Object registeredContainer;
    /**
     * Row identity for isSameAs and part of hasSameContentAs; the ad object itself is not compared
     * by any of the diff methods.
     */
    public final String id;
    public final boolean focused;
    public final NativeAd nativeAd;
    /**
     * Formats the banner's vote count in bindAd.
     */
    public final DecimalFormat decimalFormat;

    public NativeAdItem(String id, boolean focused, NativeAd nativeAd, DecimalFormat decimalFormat) {
        super();
        i5.f_2.s(id, "id");
        i5.f_2.s(nativeAd, "nativeAd");
        i5.f_2.s(decimalFormat, "decimalFormat");
        this.id = id;
        this.focused = focused;
        this.nativeAd = nativeAd;
        this.decimalFormat = decimalFormat;
    }

    /**
     * Returns null for other item types; otherwise a list holding FOCUS_CHANGE when focus differs,
     * or an empty list when it does not, and the empty list leads the payload bind to a full
     * bindAd.
     */
    @Override
    public final Object getChangePayload(Item other) {
        boolean isAdItem = other instanceof NativeAdItem;
        List list = null;
        if (!isAdItem) {
            return null;
        }
        ArrayList changes = new ArrayList<>();
        boolean otherFocused = ((NativeAdItem) other).focused;
        if (this.focused != otherFocused) {
            changes.add("FOCUS_CHANGE");
        }
        List payload = CollectionsKt.toList(changes);
        return payload != null ? payload : list;
    }

    @Override
    public final int getLayout() {
        return 2131558443;
    }

    /**
     * An ad row with the same id and focus counts as unchanged even if nativeAd is a different
     * object, so a new ad under an old id is not redrawn.
     */
    @Override
    public final boolean hasSameContentAs(Item other) {
        if (other instanceof NativeAdItem) {
            NativeAdItem otherItem = (NativeAdItem) other;
            if (otherItem.focused == focused && i5.f_2.c(otherItem.id, id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isSameAs(Item other) {
        return other instanceof NativeAdItem && i5.f_2.c(((NativeAdItem) other).id, id);
    }

    /**
     * Worked case: the ad was registered on container A, then bound to view B, which moved the
     * registration to B. When A's holder is unbound later, A is not the recorded container, so
     * nothing is unregistered and B stays registered. super.unbind runs after any release.
     */
    @Override
    public final void unbind(GroupieViewHolder<NativeAdBinding> holder) {
        GroupieViewHolder<NativeAdBinding> bindingHolder = holder;
        i5.f_2.s(bindingHolder, "viewHolder");
        if (registered && bindingHolder.binding.adContainer == registeredContainer) {
            nativeAd.unregisterView();
            registered = false;
            registeredContainer = null;
        }
        super.unbind(bindingHolder);
    }

    /**
     * The full bind with no payloads delegates all filling and registration to bindAd.
     */
    @Override
    public final void bind(NativeAdBinding binding, int position) {
        bindAd(binding);
    }

    @Override
    public final void bind(NativeAdBinding binding, int position, List<Object> payloads) {
        NativeAdBinding viewBinding = binding;
        i5.f_2.s(viewBinding, "viewBinding");
        i5.f_2.s(payloads, "payloads");
        // Only a List result is used; a non-list or empty result falls through to a full bindAd.
        Object payload = q_2.N0(payloads);
        List changes;
        if (payload instanceof List) {
            changes = (List) payload;
        } else {
            changes = null;
        }
        Collection collection = (Collection) changes;
        // With change keys present, only the focus alpha is updated and the ad content and
        // registration stay as bound; a key list without FOCUS_CHANGE changes nothing.
        if (collection != null && !collection.isEmpty()) {
            if (changes.contains("FOCUS_CHANGE")) {
                float alpha = focused ? 1.0F : 0.1F;
                viewBinding.root.setAlpha(alpha);
            }
        } else {
            bindAd(viewBinding);
        }
    }

    @Override
    public final NativeAdBinding initializeViewBinding(View view) {
        // missingId tracks the next required view, and the first lookup that yields null skips the
        // rest of the nesting and throws with that view's resource name. The Barrier, the first
        // ConstraintLayout, the FlexboxLayout and the LinearLayout are only checked for presence,
        // and the root view itself is cast to NativeAdContainer.
        i5.f_2.s(view, "view");
        int missingId = 2131361872;
        if ((Barrier) A1.e_2.k(2131361872, view) != null) {
            A1.e_2.k(2131361928, view);
            missingId = 2131362013;
            if ((ConstraintLayout) A1.e_2.k(2131362013, view) != null) {
                missingId = 2131362014;
                ConstraintLayout adContent = (ConstraintLayout) A1.e_2.k(2131362014, view);
                if (adContent != null) {
                    missingId = 2131362065;
                    if ((FlexboxLayout) A1.e_2.k(2131362065, view) != null) {
                        missingId = 2131362430;
                        if ((LinearLayout) A1.e_2.k(2131362430, view) != null) {
                            NativeAdContainer container = (NativeAdContainer) view;
                            missingId = 2131362514;
                            MaterialTextView advertising = (MaterialTextView) A1.e_2.k(2131362514, view);
                            if (advertising != null) {
                                missingId = 2131362515;
                                MaterialTextView ageRestrictions = (MaterialTextView) A1.e_2.k(2131362515, view);
                                if (ageRestrictions != null) {
                                    missingId = 2131362516;
                                    MaterialButton callToAction = (MaterialButton) A1.e_2.k(2131362516, view);
                                    if (callToAction != null) {
                                        missingId = 2131362517;
                                        MaterialTextView description = (MaterialTextView) A1.e_2.k(2131362517, view);
                                        if (description != null) {
                                            missingId = 2131362518;
                                            MaterialTextView disclaimer = (MaterialTextView) A1.e_2.k(2131362518, view);
                                            if (disclaimer != null) {
                                                missingId = 2131362519;
                                                TextView domain = (TextView) A1.e_2.k(2131362519, view);
                                                if (domain != null) {
                                                    missingId = 2131362520;
                                                    IconAdView icon = (IconAdView) A1.e_2.k(2131362520, view);
                                                    if (icon != null) {
                                                        missingId = 2131362521;
                                                        MediaAdView media = (MediaAdView) A1.e_2.k(2131362521, view);
                                                        if (media != null) {
                                                            missingId = 2131362522;
                                                            AppCompatRatingBar rating = (AppCompatRatingBar) A1.e_2.k(2131362522,
                                                                    view);
                                                            if (rating != null) {
                                                                missingId = 2131362523;
                                                                TextView title = (TextView) A1.e_2.k(2131362523, view);
                                                                if (title != null) {
                                                                    missingId = 2131362524;
                                                                    MaterialTextView votes = (MaterialTextView) A1.e_2.k(2131362524,
                                                                            view);
                                                                    if (votes != null) {
                                                                        return new NativeAdBinding(container, adContent, container,
                                                                                advertising, ageRestrictions, callToAction, description, disclaimer,
                                                                                domain, icon, media, rating, title, votes);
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
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Focus alpha and outline clipping are applied before the banner check, so they hold even when
     * the ad has no banner; with no banner the method returns before filling text or registering
     * views.
     */
    public final void bindAd(NativeAdBinding viewBinding) {
        i5.f_2.s(viewBinding, "viewBinding");
        float alpha = this.focused ? 1.0F : 0.1F;
        viewBinding.root.setAlpha(alpha);
        IconAdView icon = viewBinding.nativeadsIcon;
        icon.setClipToOutline(true);
        viewBinding.nativeadsMedia.setClipToOutline(true);
        viewBinding.adContent.setClipToOutline(true);
        NativeAd nativeAd = this.nativeAd;
        NativeBanner banner = nativeAd.getBanner();
        if (banner == null) {
            return;
        }
        ImageData iconData = banner.getIcon();
        // The icon is set only when both the image data and its bitmap exist; otherwise the icon
        // view keeps whatever it showed before.
        if (iconData != null) {
            Bitmap bitmap = iconData.getBitmap();
            if (bitmap != null) {
                icon.getImageView().setImageBitmap(bitmap);
            }
        }
        TextView title = viewBinding.nativeadsTitle;
        i5.f_2.q(title, "nativeadsTitle");
        String titleText = banner.getTitle();
        int visible = 0;
        // Each text view is filled through the same helper with one banner field.
        i5.f_2.g(title, titleText, false);
        TextView domain = viewBinding.nativeadsDomain;
        i5.f_2.q(domain, "nativeadsDomain");
        i5.f_2.g(domain, banner.getDomain(), false);
        MaterialButton callToAction = viewBinding.nativeadsCallToAction;
        i5.f_2.q(callToAction, "nativeadsCallToAction");
        app.extensions.AdViewsKt.setButtonText(callToAction, banner.getCtaText());
        MaterialTextView ageRestrictions = viewBinding.nativeadsAgeRestrictions;
        i5.f_2.q(ageRestrictions, "nativeadsAgeRestrictions");
        i5.f_2.g(ageRestrictions, banner.getAgeRestrictions(), false);
        MaterialTextView advertising = viewBinding.nativeadsAdvertising;
        i5.f_2.q(advertising, "nativeadsAdvertising");
        i5.f_2.g(advertising, banner.getAdvertisingLabel(), false);
        MaterialTextView description = viewBinding.nativeadsDescription;
        i5.f_2.q(description, "nativeadsDescription");
        i5.f_2.g(description, banner.getDescription(), false);
        MaterialTextView disclaimer = viewBinding.nativeadsDisclaimer;
        i5.f_2.q(disclaimer, "nativeadsDisclaimer");
        Disclaimer disclaimerInfo = banner.getDisclaimerInfo();
        // When the banner has no disclaimer info, the helper receives null for the disclaimer
        // text.
        i5.f_2.g(disclaimer, disclaimerInfo != null ? disclaimerInfo.text : null, false);
        float ratingValue = banner.getRating();
        AppCompatRatingBar rating = viewBinding.nativeadsRating;
        // The rating is set for every ad but shown only for store ads, below.
        rating.setRating(ratingValue);
        MaterialTextView votes = viewBinding.nativeadsVotes;
        i5.f_2.q(votes, "nativeadsVotes");
        Integer voteCount = banner.getVotes();
        i5.f_2.g(votes, this.decimalFormat.format(voteCount), false);
        // Rating and votes are shown only for ads that lead to a store.
        boolean isStore = i5.f_2.c(banner.getNavigationType(), "store");
        rating.setVisibility(isStore ? 0 : 8);
        votes.setVisibility(!isStore ? 8 : visible);
        // The ad views are registered once and unregistered when the holder is unbound.
        if (!this.registered || this.registeredContainer != viewBinding.adContainer) {
            // Registered after all views are filled; the flag keeps later full binds of the same
            // view from registering again, and a bind on another view moves the registration.
            if (this.registered) {
                // registeredContainer records a single container, so the earlier registration is
                // released before the new one is made.
                nativeAd.unregisterView();
            }
            nativeAd.registerView(viewBinding.adContainer);
            // The flags are set only after registerView returns, so if it throws the item stays
            // unregistered and a later bind tries again.
            this.registered = true;
            this.registeredContainer = viewBinding.adContainer;
        }
    }
}
