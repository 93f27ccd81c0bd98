/*
 * Receives myTarget native ad callbacks for one slot id on behalf of a YandexNativeAdHolder.
 * Unlike a listener that compares the holder's bound id, every load is shown at once and every
 * failure switches to the thanks banner, with no check that the holder still belongs to slotId.
 * After showing, the delegate's loaded callback gets the slot id and ad; show and click are only
 * logged, and video callbacks only check their argument for null.
 */
package app.ads;

import app.util.DisposableFactory;

import logging.AppLog;

import androidx.constraintlayout.widget.ConstraintLayout;

import media.NullChecks;
import app.ui.loading.CardLabelBinding;

import com.my.target.common.models.IAdLoadingError;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;

import kotlin.jvm.functions.Function2;


public final class PromoAdListener implements NativeAd.NativeAdListener {

    public final YandexNativeAdHolder holder;
    public final String slotId;

    public PromoAdListener(YandexNativeAdHolder holder, String slotId) {
        this.holder = holder;
        this.slotId = slotId;
    }

    @Override
    public final void onLoad(NativePromoBanner banner, NativeAd nativeAd) {
        NullChecks.checkNotNullParameter(banner, "banner");
        NullChecks.checkNotNullParameter(nativeAd, "nativeAd");
        // The banner is shown before the delegate's callback runs, which is cast to a two-argument
        // function taking slotId and the ad.
        holder.showNativeBanner(nativeAd);
        QualifyingHandler adDelegate = holder.adDelegate;
        ((Function2) adDelegate.loadedCallback).invoke(slotId, nativeAd);
    }

    @Override
    public final void onNoAd(IAdLoadingError error, NativeAd nativeAd) {
        NullChecks.checkNotNullParameter(error, "error");
        NullChecks.checkNotNullParameter(nativeAd, "nativeAd");
        // With no ad, every ad view is hidden first and then the app's own thanks banner shows.
        holder.hideAllViews();
        ConstraintLayout thanksBanner =
                (ConstraintLayout) ((CardLabelBinding) holder.layout.thanksBannerLayout).thanksBanner;
        DisposableFactory.show(thanksBanner);
    }

    @Override
    public final void onShow(NativeAd nativeAd) {
        NullChecks.checkNotNullParameter(nativeAd, "nativeAd");
        // The logged slot is the delegate's int slot, not the string slotId passed in.
        int slot = holder.adDelegate.slot;
        Class<?> cls = PromoAdListener.class;
        AppLog.log(cls, "Ads", "MyTarget onShow slot=" + slot);
    }

    @Override
    public final void onClick(NativeAd nativeAd) {
        NullChecks.checkNotNullParameter(nativeAd, "nativeAd");
        int slot = holder.adDelegate.slot;
        Class<?> cls = PromoAdListener.class;
        AppLog.log(cls, "Ads", "MyTarget onClick slot=" + slot);
    }

    @Override
    public final void onVideoPlay(NativeAd nativeAd) {
        NullChecks.checkNotNullParameter(nativeAd, "nativeAd");
    }

    @Override
    public final void onVideoPause(NativeAd nativeAd) {
        NullChecks.checkNotNullParameter(nativeAd, "nativeAd");
    }

    @Override
    public final void onVideoComplete(NativeAd nativeAd) {
        NullChecks.checkNotNullParameter(nativeAd, "nativeAd");
    }
}
