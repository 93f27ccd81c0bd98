/*
 * Renders one native banner ad as a Groupie list item. bind copies the banner's icon, texts,
 * rating and vote count into the view binding, then registers the ad on the bound root view;
 * unbind releases that registration only when it belongs to the view being unbound. The fields
 * registered and registeredContainer are shared by bind and unbind and record which root holds the
 * registration, so a reused or rebound row does not register twice. initializeViewBinding builds
 * the binding by looking up child views by id and throws on the first required one that is absent.
 * Diffing compares the ad by reference, and content also compares the highlight flag.
 */
package ads.nativeitems;

import app.ads2.NativeBannerBinding;
import app.media.Intrinsics;
import views.ViewBinder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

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
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import com.xwray.groupie.viewbinding.GroupieViewHolder;

import java.text.DecimalFormat;

public final class NativeBannerItem extends BindableItem<NativeBannerBinding> {

    /**
     * Source of every displayed value; isSameAs and hasSameContentAs compare it by reference, not
     * with equals.
     */
    public final NativeAd nativeAd;
    /**
     * Caller-supplied formatter used only to turn the banner's vote count into the votesView text.
     */
    public final DecimalFormat decimalFormat;
    /**
     * Chooses the row's alpha in bind: 1 when set, 0.1 otherwise.
     */
    public final boolean highlighted;

    // Whether the ad is currently registered with a bound view.
    public boolean registered;
    /**
     * Root view last passed to registerView, compared by reference; it is null whenever registered
     * is false.
     */
    private Object registeredContainer;

    public NativeBannerItem(NativeAd nativeAd, DecimalFormat decimalFormat, boolean highlighted) {
        this.nativeAd = nativeAd;
        this.decimalFormat = decimalFormat;
        this.highlighted = highlighted;
    }

    @Override
    public int getLayout() {
        // Layout Groupie inflates for this row; its root must be a NativeAdContainer, because
        // initializeViewBinding casts the root to that type.
        return 2131558734;
    }

    @Override
    public boolean hasSameContentAs(Item item) {
        // Same content needs the same ad object and the same highlight, so toggling highlighted
        // keeps the row but makes Groupie rebind it with the new alpha.
        return item instanceof NativeBannerItem other &&
                other.nativeAd == nativeAd &&
                other.highlighted == highlighted;
    }

    @Override
    public boolean isSameAs(Item item) {
        // Identity is the ad reference alone, so two items wrapping distinct ad objects are
        // different rows even if those ads hold equal data.
        return item instanceof NativeBannerItem other &&
                other.nativeAd == nativeAd;
    }

    @Override
    public void unbind(GroupieViewHolder<NativeBannerBinding> viewHolder) {
        // The root check keeps an unbind of a recycled holder from tearing down a registration
        // that bind has since moved to another view.
        if (registered && viewHolder.binding.getRoot() == registeredContainer) {
            nativeAd.unregisterView();
            registered = false;
            registeredContainer = null;
        }
        super.unbind(viewHolder);
    }

    @Override
    public void bind(NativeBannerBinding viewBinding, int position) {
        NativeBanner banner = nativeAd.getBanner();
        // With no banner, bind returns at once: the views keep their previous contents and the
        // registration state is left as it was.
        if (banner == null) {
            return;
        }

        // For example, highlighted false gives 0.1, so the row is drawn almost transparent.
        final float alpha = highlighted ? 1f : 0.1f;
        viewBinding.root.setAlpha(alpha);

        // Clipping to outline keeps the icon, media and layout contents inside each view's outline
        // shape.
        viewBinding.iconView.setClipToOutline(true);
        viewBinding.mediaView.setClipToOutline(true);
        viewBinding.layout.setClipToOutline(true);

        ImageData icon = banner.getIcon();
        // The icon and its bitmap are both optional; if either is missing, the image view keeps
        // whatever image it already shows.
        if (icon != null) {
            Bitmap bitmap = icon.getBitmap();
            if (bitmap != null) {
                viewBinding.iconView.getImageView().setImageBitmap(bitmap);
            }
        }
        Intrinsics.bindText(viewBinding.titleView, banner.getTitle(), false);
        Intrinsics.bindText(viewBinding.domainView, banner.getDomain(), false);

        Intrinsics.bindText(viewBinding.callToActionButton, banner.getCtaText(), false);

        Intrinsics.bindText(viewBinding.ageRestrictionsView, banner.getAgeRestrictions(), false);
        Intrinsics.bindText(viewBinding.advertisingView, banner.getAdvertisingLabel(), false);

        Intrinsics.bindText(viewBinding.descriptionView, banner.getDescription(), false);

        Disclaimer disclaimerInfo = banner.getDisclaimerInfo();
        // A banner without disclaimer info passes null as the disclaimer text.
        Intrinsics.bindText(viewBinding.disclaimerView, disclaimerInfo != null ? disclaimerInfo.text : null, false);

        viewBinding.ratingBar.setRating(banner.getRating());
        // The vote count is formatted through the caller's DecimalFormat, so grouping and digit
        // rules come from that formatter.
        Intrinsics.bindText(viewBinding.votesView, decimalFormat.format(banner.getVotes()), false);

        // Rating and votes are shown only when the navigation type is the string "store"; any
        // other value hides both with GONE, so they take no space.
        final boolean isStore = Intrinsics.areEqual(banner.getNavigationType(), "store");
        viewBinding.ratingBar.setVisibility(isStore ? View.VISIBLE : View.GONE);
        viewBinding.votesView.setVisibility(isStore ? View.VISIBLE : View.GONE);

        // bind can run again without unbind when content changes; the flag keeps the ad from being
        // registered twice on the same view, and a bind on another view moves the registration.
        if (!registered || registeredContainer != viewBinding.getRoot()) {
            // The old view is unregistered first, so the ad is registered on only one root at a
            // time.
            if (registered) {
                nativeAd.unregisterView();
            }
            nativeAd.registerView(viewBinding.getRoot());
            registered = true;
            registeredContainer = viewBinding.getRoot();
        }
    }

    @Override
    public NativeBannerBinding initializeViewBinding(View view) {
        // Looks up every required child view and reports the first one that is missing.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the missing
        // view's id, which the code after the block turns into a resource name for the exception.
        missingId:
        {
            id = 2131361872;
            if ((Barrier) ViewBinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = 2131362013;
            if ((ConstraintLayout) ViewBinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = 2131362065;
            if ((FlexboxLayout) ViewBinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = 2131362207;
            FrameLayout layout = (FrameLayout) ViewBinder.findChildViewById(id, view);
            if (layout == null) {
                break missingId;
            }
            Guideline guideline = (Guideline) ViewBinder.findChildViewById(2131362264, view);
            id = 2131362431;
            if ((LinearLayout) ViewBinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            // The root itself must be a NativeAdContainer; any other root type makes this cast
            // throw ClassCastException.
            NativeAdContainer container = (NativeAdContainer) view;
            id = 2131362514;
            MaterialTextView advertisingView = (MaterialTextView) ViewBinder.findChildViewById(id, view);
            if (advertisingView == null) {
                break missingId;
            }
            id = 2131362515;
            MaterialTextView ageRestrictionsView = (MaterialTextView) ViewBinder.findChildViewById(id, view);
            if (ageRestrictionsView == null) {
                break missingId;
            }
            id = 2131362516;
            MaterialButton callToActionButton = (MaterialButton) ViewBinder.findChildViewById(id, view);
            if (callToActionButton == null) {
                break missingId;
            }
            id = 2131362517;
            MaterialTextView descriptionView = (MaterialTextView) ViewBinder.findChildViewById(id, view);
            if (descriptionView == null) {
                break missingId;
            }
            id = 2131362518;
            MaterialTextView disclaimerView = (MaterialTextView) ViewBinder.findChildViewById(id, view);
            if (disclaimerView == null) {
                break missingId;
            }
            id = 2131362519;
            TextView domainView = (TextView) ViewBinder.findChildViewById(id, view);
            if (domainView == null) {
                break missingId;
            }
            id = 2131362520;
            IconAdView iconView = (IconAdView) ViewBinder.findChildViewById(id, view);
            if (iconView == null) {
                break missingId;
            }
            id = 2131362521;
            MediaAdView mediaView = (MediaAdView) ViewBinder.findChildViewById(id, view);
            if (mediaView == null) {
                break missingId;
            }
            id = 2131362522;
            AppCompatRatingBar ratingBar = (AppCompatRatingBar) ViewBinder.findChildViewById(id, view);
            if (ratingBar == null) {
                break missingId;
            }
            id = 2131362523;
            TextView titleView = (TextView) ViewBinder.findChildViewById(id, view);
            if (titleView == null) {
                break missingId;
            }
            id = 2131362524;
            MaterialTextView votesView = (MaterialTextView) ViewBinder.findChildViewById(id, view);
            if (votesView == null) {
                break missingId;
            }
            // The root container fills two constructor slots; the barrier, constraint, flexbox and
            // linear layouts are only checked for presence and are not stored.
            return new NativeBannerBinding(container, layout, container, advertisingView, ageRestrictionsView,
                    callToActionButton, descriptionView, disclaimerView, domainView, iconView, mediaView,
                    ratingBar, titleView, votesView);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
