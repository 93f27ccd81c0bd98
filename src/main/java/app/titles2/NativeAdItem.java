/*
 * Shows one myTarget native ad and tracks which view the ad is registered on. bindViewHolder
 * copies the banner's texts, icon, rating and vote count into the NativeAdBinding, then registers
 * the binding's container with the ad. unbind unregisters only if the holder it gets is the
 * registered one. The pair registered and registeredContainer is the state both methods share. As
 * a result, an item bound to a new view before its old view is unbound moves its registration, and
 * the late unbind does not clear it.
 */
package app.titles2;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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

import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.GroupieViewHolder;
import app.binding2.NativeAdBinding;
import app.titles3.TitleActionDispatcher;
import binding.BindingHolder;
import views.ViewBinder;
import items.AbstractBindingItem;

public final class NativeAdItem extends AbstractBindingItem<NativeAdBinding> {
    /**
     * The ad shown; both diff checks compare it by reference, not with equals.
     */
    public final NativeAd nativeAd;
    /**
     * Formats the vote count; the caller decides its pattern.
     */
    public final DecimalFormat decimalFormat;
    public final TitleActionDispatcher onAction;
    /**
     * True while nativeAd is registered on registeredContainer; bindViewHolder and unbind always
     * change both fields together.
     */
    public boolean registered = false;
    /**
     * The container passed to the last registerView call, or null when nothing is registered.
     */
    private Object registeredContainer;

    public NativeAdItem(NativeAd nativeAd, DecimalFormat decimalFormat, TitleActionDispatcher onAction) {
        i5.f_2.s(nativeAd, "nativeAd");
        i5.f_2.s(decimalFormat, "decimalFormat");
        i5.f_2.s(onAction, "onAction");
        this.nativeAd = nativeAd;
        this.decimalFormat = decimalFormat;
        this.onAction = onAction;
    }

    @Override
    public int getLayoutId() {
        return 2131558511;
    }

    @Override
    public boolean areContentsTheSame(@NonNull Item other) {
        // Reference comparison: two items wrapping the same NativeAd object match, while a
        // distinct ad object does not. Since content is judged the same way as identity, a matched
        // item is never reported as changed.
        return other instanceof NativeAdItem && ((NativeAdItem) other).nativeAd == nativeAd;
    }

    @Override
    public boolean areItemsTheSame(@NonNull Item other) {
        return other instanceof NativeAdItem && ((NativeAdItem) other).nativeAd == nativeAd;
    }

    @Override
    public void unbind(@NonNull GroupieViewHolder<NativeAdBinding> viewHolder) {
        var holder = viewHolder;
        // Unbinding a holder whose container is not the registered one leaves the registration
        // alone. This happens when the item was already bound again on another view, and
        // unregistering then would detach the ad from the view that still shows it.
        if (registered && holder.binding.container == registeredContainer) {
            nativeAd.unregisterView();
            registered = false;
            registeredContainer = null;
        }
        super.unbind(holder);
    }

    @Override
    public void bindViewHolder(@NonNull BindingHolder viewBinding, int i2) {
        var binding = (NativeAdBinding) viewBinding;
        i5.f_2.s(binding, "viewBinding");
        NativeBanner banner = nativeAd.getBanner();
        // Without a banner nothing is filled in or registered, so the views keep whatever an
        // earlier bind left in them and the registration fields stay unchanged.
        if (banner == null) {
            return;
        }
        // A new listener object is set on every bind that has a banner.
        nativeAd.setAdChoicesOptionListener(new AdChoicesListener(this));
        ImageData icon = banner.getIcon();
        // The icon bitmap is set only when both the ImageData and its bitmap exist; otherwise the
        // IconAdView keeps its current image.
        if (icon != null) {
            Bitmap bitmap = icon.getBitmap();
            if (bitmap != null) {
                binding.icon.getImageView().setImageBitmap(bitmap);
            }
        }

        MaterialTextView nativeadsTitle = binding.title;
        i5.f_2.q(nativeadsTitle, "nativeadsTitle");
        String title = banner.getTitle();
        i5.f_2.g(nativeadsTitle, title, false);

        MaterialTextView nativeadsDomain = binding.domain;
        i5.f_2.q(nativeadsDomain, "nativeadsDomain");
        String domain = banner.getDomain();
        i5.f_2.g(nativeadsDomain, domain, false);

        MaterialButton nativeadsCallToAction = binding.callToAction;
        i5.f_2.q(nativeadsCallToAction, "nativeadsCallToAction");
        String ctaText = banner.getCtaText();
        // Unlike the other texts, the call-to-action text is set directly on the button.
        nativeadsCallToAction.setText(ctaText);

        MaterialTextView nativeadsAgeRestrictions = binding.ageRestrictions;
        i5.f_2.q(nativeadsAgeRestrictions, "nativeadsAgeRestrictions");
        String ageRestrictions = banner.getAgeRestrictions();
        i5.f_2.g(nativeadsAgeRestrictions, ageRestrictions, false);

        MaterialTextView nativeadsAdvertising = binding.advertising;
        i5.f_2.q(nativeadsAdvertising, "nativeadsAdvertising");
        String advertisingLabel = banner.getAdvertisingLabel();
        i5.f_2.g(nativeadsAdvertising, advertisingLabel, false);

        MaterialTextView nativeadsDescription = binding.description;
        i5.f_2.q(nativeadsDescription, "nativeadsDescription");
        String description = banner.getDescription();
        i5.f_2.g(nativeadsDescription, description, false);

        MaterialTextView nativeadsDisclaimer = binding.disclaimer;
        i5.f_2.q(nativeadsDisclaimer, "nativeadsDisclaimer");
        Disclaimer disclaimerInfo = banner.getDisclaimerInfo();
        // A missing disclaimer passes null on for the disclaimer view.
        String str = disclaimerInfo != null ? disclaimerInfo.text : null;
        i5.f_2.g(nativeadsDisclaimer, str, false);

        // The rating bar is set on every bind, even when the row holding it is hidden below.
        binding.ratingBar.setRating(banner.getRating());

        MaterialTextView nativeadsVotes = binding.votes;
        i5.f_2.q(nativeadsVotes, "nativeadsVotes");
        Integer valueOf = Integer.valueOf(banner.getVotes());
        // The vote count is boxed and formatted with the caller's DecimalFormat. For example, with
        // a grouping pattern such as "#,###" in an English locale, a count of 12345 becomes
        // "12,345".
        i5.f_2.g(nativeadsVotes, decimalFormat.format(valueOf), false);

        View llRating = binding.llRating;
        i5.f_2.q(llRating, "llRating");
        // The rating row is only shown for store ads
        llRating.setVisibility(!i5.f_2.c(banner.getNavigationType(), "store") ? View.GONE : View.VISIBLE);

        // Rebinding an item that is still registered on the same view only refreshes the fields
        // above; registerView is not called twice. A bind on another view moves the registration.
        if (registered && registeredContainer == binding.container) {
            return;
        }
        // The item was registered on another container, so that registration is dropped first and
        // the ad stays registered on one view at a time.
        if (registered) {
            nativeAd.unregisterView();
        }
        // The container is recorded along with the flag, so unbind can tell whether the holder it
        // gets is the registered one.
        nativeAd.registerView(binding.container);
        registered = true;
        registeredContainer = binding.container;
    }

    @NonNull
    @Override
    public BindingHolder createBinding(@NonNull View view) {
        i5.f_2.s(view, "view");

        // i2 holds the ID under lookup, so the exception names the first missing view. The
        // CardView, the first LinearLayout and the MediaAdView are required but not stored.
        int i2 = 2131362045;
        if (((CardView) ViewBinder.findChild(2131362045, view)) != null) {
            i2 = 2131362414;
            if (((LinearLayout) ViewBinder.findChild(2131362414, view)) != null) {
                i2 = 2131362425;
                LinearLayout linearLayout = (LinearLayout) ViewBinder.findChild(2131362425, view);
                if (linearLayout != null) {
                    // The root is cast to NativeAdContainer only after the first three lookups
                    // succeed; a layout with another root type throws ClassCastException here.
                    var root = (NativeAdContainer) view;
                    i2 = 2131362514;
                    MaterialTextView advertising = (MaterialTextView) ViewBinder.findChild(2131362514, view);
                    if (advertising != null) {
                        i2 = 2131362515;
                        MaterialTextView ageRestrictions = (MaterialTextView) ViewBinder.findChild(2131362515, view);
                        if (ageRestrictions != null) {
                            i2 = 2131362516;
                            MaterialButton callToAction = (MaterialButton) ViewBinder.findChild(2131362516, view);
                            if (callToAction != null) {
                                i2 = 2131362517;
                                MaterialTextView description = (MaterialTextView) ViewBinder.findChild(2131362517, view);
                                if (description != null) {
                                    i2 = 2131362518;
                                    MaterialTextView disclaimer = (MaterialTextView) ViewBinder.findChild(2131362518, view);
                                    if (disclaimer != null) {
                                        i2 = 2131362519;
                                        MaterialTextView domain = (MaterialTextView) ViewBinder.findChild(2131362519, view);
                                        if (domain != null) {
                                            i2 = 2131362520;
                                            IconAdView icon = (IconAdView) ViewBinder.findChild(2131362520, view);
                                            if (icon != null) {
                                                i2 = 2131362521;
                                                if (((MediaAdView) ViewBinder.findChild(2131362521, view)) != null) {
                                                    i2 = 2131362522;
                                                    AppCompatRatingBar ratingBar = (AppCompatRatingBar) ViewBinder.findChild(2131362522, view);
                                                    if (ratingBar != null) {
                                                        i2 = 2131362523;
                                                        MaterialTextView title = (MaterialTextView) ViewBinder.findChild(2131362523, view);
                                                        if (title != null) {
                                                            i2 = 2131362524;
                                                            MaterialTextView votes = (MaterialTextView) ViewBinder.findChild(2131362524, view);
                                                            if (votes != null) {
                                                                // The root view is passed in two positions of the
                                                                // binding.
                                                                return new NativeAdBinding(
                                                                        root,
                                                                        linearLayout,
                                                                        root,
                                                                        advertising,
                                                                        ageRestrictions,
                                                                        callToAction,
                                                                        description,
                                                                        disclaimer,
                                                                        domain,
                                                                        icon,
                                                                        ratingBar,
                                                                        title,
                                                                        votes
                                                                );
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
        // Reached only when a required lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
