/*
 * Shows one Yandex native ad as a list item. createBinding looks up every required child view of
 * the inflated layout and wraps them in a YandexAdBinding. bindViewHolder then hands those views
 * to the ad through a NativeAdViewBinder. The item's identity rests on the wrapped NativeAd, which
 * both equals and hashCode read, while the diff checks treat any two such items as the same slot
 * whose content always differs. A failed ad binding is only logged.
 */
package app.titles2;

import V4.a0_2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.yandex.mobile.ads.common.AdBindingResult;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

import ru.bramemex.aniblast.custom_view.views.YandexAdRating;

import app.binding2.YandexAdBinding;
import binding.BindingHolder;
import views.ViewBinder;
import items.AbstractBindingItem;
import com.xwray.groupie.Item;

public final class BigYandexAdItem extends AbstractBindingItem<YandexAdBinding> {
    /**
     * The ad shown by this item. It is fixed at construction and is the only state that equals and
     * hashCode read.
     */
    public final NativeAd nativeAd;

    public BigYandexAdItem(NativeAd nativeAd) {
        i5.f_2.s(nativeAd, "nativeAd");
        this.nativeAd = nativeAd;
    }

    @Override
    public final int getLayoutId() {
        // Layout resource inflated for this item; createBinding expects its root to be a
        // FrameLayout that holds all the ad views.
        return 2131558512;
    }

    @Override
    public final boolean areContentsTheSame(@NonNull Item other) {
        // Always false, so when a diff matches this item with another one it reports changed
        // content and the holder is bound again, which re-runs bindNativeAd each time.
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BigYandexAdItem)) {
            return false;
        }
        BigYandexAdItem other = (BigYandexAdItem) obj;
        // Two items are equal through their NativeAd alone, which matches hashCode below, since it
        // also hashes only that ad.
        return i5.f_2.c(nativeAd, other.nativeAd);
    }

    @Override
    public final boolean areItemsTheSame(@NonNull Item other) {
        // Any two BigYandexAdItems count as the same list entry, whatever ad they carry. Together
        // with areContentsTheSame, this makes a swapped ad rebind in the existing row rather than
        // appear as a new one.
        return other instanceof BigYandexAdItem;
    }

    @Override
    public final void bindViewHolder(@NonNull BindingHolder viewBinding, int i2) {
        var binding = (YandexAdBinding) viewBinding;
        i5.f_2.s(binding, "viewBinding");
        // Clipping to the outline keeps the icon and favicon images inside the shape of their
        // outline, for example rounded corners, instead of drawing square over them.
        binding.icon.setClipToOutline(true);
        binding.favicon.setClipToOutline(true);
        NativeAdView nativeAdView = binding.adView;
        i5.f_2.q(nativeAdView, "nativeAdView");
        // The binder is rebuilt on every bind from this holder's views, so the ad is attached to
        // the views currently shown. Each binding view is assigned its own ad slot here.
        NativeAdViewBinder build = new NativeAdViewBinder.Builder(nativeAdView)
                .setMediaView(binding.media)
                .setCallToActionView(binding.callToAction)
                .setDomainView(binding.domain)
                .setFeedbackView(binding.feedback)
                .setIconView(binding.icon)
                .setPriceView(binding.price)
                .setSponsoredView(binding.sponsored)
                .setTitleView(binding.title)
                .setWarningView(binding.warning)
                .setReviewCountView(binding.reviewCount)
                .setRatingView(binding.rating)
                .setBodyView(binding.body)
                .setFaviconView(binding.favicon)
                .build();
        AdBindingResult bindNativeAd = nativeAd.bindNativeAd(build);
        // Only a Failure result reaches the log below: a Success returns here, and so does any
        // result type that is neither Success nor Failure.
        if ((bindNativeAd instanceof AdBindingResult.Success) || !(bindNativeAd instanceof AdBindingResult.Failure)) {
            return;
        }
        // The failure's toString is appended to the logged message; nothing is retried.
        String adBindingResult = bindNativeAd.toString();
        a0_2.u(YandexAdBinding.class, "bindNativeAd failed: " + adBindingResult);
    }

    @Override
    public final int hashCode() {
        // Hashes the ad only, consistent with equals.
        return nativeAd.hashCode();
    }

    @NonNull
    @Override
    public final BindingHolder createBinding(@NonNull View view) {
        i5.f_2.s(view, "view");

        // i2 always holds the ID of the view being looked up, so when a lookup returns null the
        // exception at the end names exactly that view. For example, a missing price view leaves
        // i2 at the price ID.
        int i2 = 2131361866;
        MaterialTextView body = (MaterialTextView) ViewBinder.findChild(2131361866, view);
        if (body != null) {
            i2 = 2131361867;
            MaterialTextView callToAction = (MaterialTextView) ViewBinder.findChild(2131361867, view);
            if (callToAction != null) {
                i2 = 2131361868;
                MaterialTextView domain = (MaterialTextView) ViewBinder.findChild(2131361868, view);
                if (domain != null) {
                    i2 = 2131361869;
                    ImageView favicon = (ImageView) ViewBinder.findChild(2131361869, view);
                    if (favicon != null) {
                        i2 = 2131361870;
                        ImageView feedback = (ImageView) ViewBinder.findChild(2131361870, view);
                        if (feedback != null) {
                            i2 = 2131361871;
                            ImageView icon = (ImageView) ViewBinder.findChild(2131361871, view);
                            if (icon != null) {
                                i2 = 2131361873;
                                MediaView media = (MediaView) ViewBinder.findChild(2131361873, view);
                                if (media != null) {
                                    i2 = 2131361875;
                                    MaterialTextView price = (MaterialTextView) ViewBinder.findChild(2131361875, view);
                                    if (price != null) {
                                        i2 = 2131361876;
                                        YandexAdRating rating = (YandexAdRating) ViewBinder.findChild(2131361876, view);
                                        if (rating != null) {
                                            i2 = 2131361877;
                                            MaterialTextView reviewCount = (MaterialTextView) ViewBinder.findChild(2131361877, view);
                                            if (reviewCount != null) {
                                                i2 = 2131361878;
                                                MaterialTextView sponsored = (MaterialTextView) ViewBinder.findChild(2131361878, view);
                                                if (sponsored != null) {
                                                    i2 = 2131361880;
                                                    MaterialTextView title = (MaterialTextView) ViewBinder.findChild(2131361880, view);
                                                    if (title != null) {
                                                        i2 = 2131361881;
                                                        MaterialTextView warning = (MaterialTextView) ViewBinder.findChild(2131361881, view);
                                                        if (warning != null) {
                                                            // Optional view, looked up without a null check
                                                            ConstraintLayout titles = (ConstraintLayout) ViewBinder.findChild(2131362016, view);
                                                            i2 = 2131362045;
                                                            // The CardView and the LinearLayout below must
                                                            // exist, but they are not kept in the binding.
                                                            if (((CardView) ViewBinder.findChild(2131362045, view)) != null) {
                                                                i2 = 2131362414;
                                                                if (((LinearLayout) ViewBinder.findChild(2131362414, view)) != null) {
                                                                    i2 = 2131362511;
                                                                    // This NativeAdView is the container that
                                                                    // bindViewHolder passes to
                                                                    // NativeAdViewBinder.Builder.
                                                                    NativeAdView adView = (NativeAdView) ViewBinder.findChild(2131362511, view);
                                                                    if (adView != null) {
                                                                        // Optional views, looked up without a null check
                                                                        ViewBinder.findChild(2131362775, view);
                                                                        ViewBinder.findChild(2131362776, view);
                                                                        ViewBinder.findChild(2131362777, view);
                                                                        // The root view is cast to FrameLayout, so a layout
                                                                        // with a different root throws ClassCastException
                                                                        // here rather than the missing-view exception.
                                                                        return new YandexAdBinding((FrameLayout) view, body, callToAction, domain, favicon, feedback, icon, media, price, rating, reviewCount, sponsored, title, warning, adView);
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
        // Reached only when one of the required lookups returned null; getResourceName turns the
        // stored ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override
    public final String toString() {
        return "BigYandexAdItem(nativeAd=" + nativeAd + ")";
    }
}
