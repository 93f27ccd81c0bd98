/*
 * Shows one native ad from the Yandex mobile ads SDK as a Groupie list item. bind sets the row's
 * alpha from the focused flag, builds a NativeAdViewBinder over the binding's views and hands it
 * to nativeAd.bindNativeAd, logging a warning if the SDK reports failure. initializeViewBinding
 * looks up the child views by id, throws on the first required one that is missing, and requires
 * the root to be a NativeAdView. equals and hashCode use the ad and the focus flag, while Groupie
 * diffing treats any two items of this class as the same row and never as having the same content.
 */
package ads.nativeitems;

import app.ads2.NativeAdBinding;
import logging.LogUtils;
import views.ViewBinder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import com.yandex.mobile.ads.common.AdBindingResult;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

import java.util.Objects;

public final class YandexVideoAdItem extends BindableItem<NativeAdBinding> {
    public final NativeAd nativeAd;
    /**
     * Chooses the row's alpha in bind: 1 when true, 0.1 otherwise.
     */
    public final boolean focused;

    public YandexVideoAdItem(NativeAd nativeAd, boolean focused) {
        this.nativeAd = nativeAd;
        this.focused = focused;
    }

    @Override
    public boolean hasSameContentAs(Item item) {
        // Always false, so every diff pass reports changed content and Groupie rebinds the row.
        return false;
    }

    @Override
    public boolean isSameAs(Item item) {
        // Any instance of this class counts as the same row whatever its ad, so a new ad replaces
        // the content of the existing row instead of adding a new row.
        return item instanceof YandexVideoAdItem;
    }

    @Override
    public int getLayout() {
        return 2131558735;
    }

    @Override
    public void bind(NativeAdBinding viewBinding, int position) {
        final float alpha = focused ? 1f : 0.1f;
        viewBinding.getRoot().setAlpha(alpha);

        // Clipping to outline keeps the favicon and media contents inside each view's outline
        // shape.
        viewBinding.faviconView.setClipToOutline(true);
        viewBinding.mediaView.setClipToOutline(true);

        final NativeAdView nativeAdView = viewBinding.secondaryAdView;

        // Each builder call assigns one binding view to an SDK asset role, and the SDK fills those
        // views, so changing a mapping moves where that asset appears.
        final NativeAdViewBinder viewBinder = new NativeAdViewBinder.Builder(nativeAdView)
                .setMediaView(viewBinding.mediaView)
                .setCallToActionView(viewBinding.callToActionView)
                .setDomainView(viewBinding.ageView)
                .setFeedbackView(viewBinding.iconView)
                .setIconView(viewBinding.faviconView)
                .setPriceView(viewBinding.bodyView)
                .setSponsoredView(viewBinding.domainView)
                .setTitleView(viewBinding.titleView)
                .setWarningView(viewBinding.priceView)
                .build();

        // A fresh binder is built and bound on every bind call; because hasSameContentAs is always
        // false, that happens on every update.
        final AdBindingResult bindingResult = nativeAd.bindNativeAd(viewBinder);
        // Success needs no further work, and a result of neither type is passed over without
        // action.
        if (bindingResult instanceof AdBindingResult.Success) {
            // Bound successfully; nothing else to do.
        } else if (bindingResult instanceof AdBindingResult.Failure) {
            final String logMsg = "bindNativeAd failed: " + bindingResult;
            // The message embeds the result's toString, and NativeAdBinding.class is passed as the
            // source for the log.
            LogUtils.logWarning(NativeAdBinding.class, logMsg);
        }
    }

    @Override
    public NativeAdBinding initializeViewBinding(View view) {
        // Looks up every required child view and reports the first one that is missing.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the missing
        // view's id, which the code after the block turns into a resource name for the exception.
        missingId:
        {
            id = 2131361867;
            MaterialTextView callToActionView = (MaterialTextView) ViewBinder.findChildViewById(id, view);
            if (callToActionView == null) {
                break missingId;
            }
            id = 2131361868;
            TextView ageView = (TextView) ViewBinder.findChildViewById(id, view);
            if (ageView == null) {
                break missingId;
            }
            id = 2131361870;
            ImageView iconView = (ImageView) ViewBinder.findChildViewById(id, view);
            if (iconView == null) {
                break missingId;
            }
            id = 2131361871;
            ImageView faviconView = (ImageView) ViewBinder.findChildViewById(id, view);
            if (faviconView == null) {
                break missingId;
            }
            id = 2131361872;
            if ((Barrier) ViewBinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = 2131361873;
            MediaView mediaView = (MediaView) ViewBinder.findChildViewById(id, view);
            if (mediaView == null) {
                break missingId;
            }
            id = 2131361875;
            TextView bodyView = (TextView) ViewBinder.findChildViewById(id, view);
            if (bodyView == null) {
                break missingId;
            }
            id = 2131361878;
            TextView domainView = (TextView) ViewBinder.findChildViewById(id, view);
            if (domainView == null) {
                break missingId;
            }
            id = 2131361880;
            TextView titleView = (TextView) ViewBinder.findChildViewById(id, view);
            if (titleView == null) {
                break missingId;
            }
            id = 2131361881;
            MaterialTextView priceView = (MaterialTextView) ViewBinder.findChildViewById(id, view);
            if (priceView == null) {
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
            // The frame layout and guideline lookups are not checked, so their absence does not
            // make binding fail.
            FrameLayout layout = (FrameLayout) ViewBinder.findChildViewById(2131362207, view);
            Guideline guideline = (Guideline) ViewBinder.findChildViewById(2131362264, view);
            // The root must itself be a NativeAdView, or this cast throws ClassCastException.
            NativeAdView nativeAdView = (NativeAdView) view;
            // The root NativeAdView fills two constructor slots; the barrier, constraint and
            // flexbox layouts are only checked for presence and are not stored.
            return new NativeAdBinding(nativeAdView, callToActionView, ageView, iconView, faviconView, mediaView,
                    bodyView, domainView, titleView, priceView, nativeAdView);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public String toString() {
        return "VideoYandexAdItem(nativeAd=" + nativeAd + ", isFocused=" + focused + ")";
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares; for example, the same ad with focused
        // true and false gives hashes that differ by 6, because Boolean.hashCode returns 1231 and
        // 1237.
        int result = nativeAd.hashCode();
        result = 31 * result + Boolean.hashCode(focused);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof YandexVideoAdItem))
            return false;

        YandexVideoAdItem otherItem = (YandexVideoAdItem) other;
        // Uses NativeAd.equals here, whereas Groupie's isSameAs ignores the ad entirely.
        if (!Objects.equals(this.nativeAd, otherItem.nativeAd)) {
            return false;
        }
        if (this.focused != otherItem.focused) {
            return false;
        }

        return true;
    }
}
