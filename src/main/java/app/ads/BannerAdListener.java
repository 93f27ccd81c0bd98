/*
 * Receives myTarget native ad callbacks for one slot id on behalf of a NativeAdHolder that may
 * since have been bound to a different slot. A loaded ad is shown only while the holder's
 * boundAdId still equals slotId, but the delegate's loaded callback hears of every load, keyed by
 * slotId. A failed load switches the holder to its thanks banner under the same id check. Show and
 * click events are only logged with the delegate's slot number.
 */
package app.ads;

import app.util.DisposableFactory;

import logging.AppLog;

import androidx.constraintlayout.widget.ConstraintLayout;

import media.NullChecks;
import app.ui.loading.CardBinding;

import com.my.target.common.models.IAdLoadingError;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;

import kotlin.jvm.functions.Function2;


public final class BannerAdListener implements NativeAd.NativeAdListener {

    public final NativeAdHolder holder;
    /**
     * Slot id this listener was created for, compared with holder.boundAdId so that callbacks from
     * an earlier request leave a rebound holder alone.
     */
    public final String slotId;

    public BannerAdListener(NativeAdHolder holder, String slotId) {
        this.holder = holder;
        this.slotId = slotId;
    }

    @Override
    public final void onLoad(NativePromoBanner banner, NativeAd nativeAd) {
        NullChecks.checkNotNullParameter(banner, "banner");
        NullChecks.checkNotNullParameter(nativeAd, "nativeAd");
        if (java.util.Objects.equals(holder.boundAdId, slotId)) {
            holder.showMyTargetBanner(nativeAd);
        }
        // Runs even for a stale load, so the delegate still receives slotId and the ad; the
        // callback is cast to a two-argument function.
        QualifyingHandler adDelegate = holder.adDelegate;
        ((Function2) adDelegate.loadedCallback).invoke(slotId, nativeAd);
    }

    @Override
    public final void onNoAd(IAdLoadingError error, NativeAd nativeAd) {
        NullChecks.checkNotNullParameter(error, "error");
        NullChecks.checkNotNullParameter(nativeAd, "nativeAd");
        // On failure, all ad views are hidden and the app's own thanks banner shows. The error
        // itself is not logged.
        if (!java.util.Objects.equals(holder.boundAdId, slotId)) {
            return;
        }
        holder.hideAllViews();
        NativeAdHolder nativeAdHolder = holder;
        ConstraintLayout thanksBanner =
                (ConstraintLayout) ((CardBinding) nativeAdHolder.layout.thanksBannerLayout).thanksBanner;
        DisposableFactory.show(thanksBanner);
    }

    @Override
    public void onShow(NativeAd nativeAd) {
        int slot;
        NullChecks.checkNotNullParameter(nativeAd, "nativeAd");
        // The logged slot is the delegate's int slot, not this listener's string slotId.
        slot = holder.adDelegate.slot;
        AppLog.log(BannerAdListener.class, "Ads", "MyTarget onShow slot=" + slot);
    }

    @Override
    public void onClick(NativeAd nativeAd) {
        int slot;
        NullChecks.checkNotNullParameter(nativeAd, "nativeAd");
        slot = holder.adDelegate.slot;
        AppLog.log(BannerAdListener.class, "Ads", "MyTarget onClick slot=" + slot);
    }

    @Override
    public void onVideoPlay(NativeAd nativeAd) {
        NullChecks.checkNotNullParameter(nativeAd, "nativeAd");
    }

    @Override
    public void onVideoPause(NativeAd nativeAd) {
        NullChecks.checkNotNullParameter(nativeAd, "nativeAd");
    }

    @Override
    public void onVideoComplete(NativeAd nativeAd) {
        NullChecks.checkNotNullParameter(nativeAd, "nativeAd");
    }
}
