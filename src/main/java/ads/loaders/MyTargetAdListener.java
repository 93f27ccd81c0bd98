/*
 * Bridges myTarget native-ad SDK callbacks into a coroutine producer. A successful load wraps the
 * NativeAd in a MyTargetAd and emits it as MonetizationState.Content. A no-ad result emits the
 * shared MonetizationState.Error object. Click and show events are only logged with the configured
 * slot id, and the three video callbacks just null-check their argument. Both emitting callbacks
 * push into the one ProducerScope given at construction, so its collector sees each load outcome
 * as a state.
 */
package ads.loaders;

import com.my.target.common.models.IAdLoadingError;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;

import app.media.RuntimeChecks;

import ru.bramemex.aniblast.advertising.models.MonetizationState;
import ru.bramemex.aniblast.advertising.models.MyTargetAd;
import ru.bramemex.aniblast.advertising.models.MyTargetAdConfig;

import kotlinx.coroutines.channels.ProducerScope;

import logging.Logger;

public final class MyTargetAdListener implements NativeAd.NativeAdListener {
    /**
     * Slot configuration; here only its slot id is read, and only for log lines.
     */
    public final MyTargetAdConfig config;

    /**
     * Producer side of the state flow; every emission goes through ProducerScopes.emit rather than
     * calling the scope directly.
     */
    public final ProducerScope<MonetizationState> sink;

    public MyTargetAdListener(MyTargetAdConfig myTargetAdConfig, ProducerScope<MonetizationState> flowSink) {
        this.config = myTargetAdConfig;
        this.sink = flowSink;
    }

    public void onLoad(NativePromoBanner nativePromoBanner, NativeAd nativeAd) {
        RuntimeChecks.checkParameterNotNull(nativePromoBanner, "banner");
        RuntimeChecks.checkParameterNotNull(nativeAd, "ad");
        Logger logger = Logger.INSTANCE;
        logger.tag("MyTargetAdLoader");
        // The banner's title is only logged; the emitted state wraps the NativeAd, not the banner.
        logger.debug("onLoad slot=%d title=%s", this.config.getSlotId(), nativePromoBanner.getTitle());
        ProducerScopes.emit(this.sink, new MonetizationState.Content(new MyTargetAd(nativeAd)));
    }

    public void onNoAd(IAdLoadingError iAdLoadingError, NativeAd nativeAd) {
        RuntimeChecks.checkParameterNotNull(iAdLoadingError, "error");
        RuntimeChecks.checkParameterNotNull(nativeAd, "ad");
        Logger logger = Logger.INSTANCE;
        logger.tag("MyTargetAdLoader");
        // Error code and message reach the log only; the emitted Error singleton carries no
        // detail, so collectors can't tell why no ad came back.
        logger.warn("onNoAd slot=%d code=%d msg=%s", this.config.getSlotId(), iAdLoadingError.getCode(), iAdLoadingError.getMessage());
        ProducerScopes.emit(this.sink, MonetizationState.Error.INSTANCE);
    }

    public void onVideoPause(NativeAd nativeAd) {
        RuntimeChecks.checkParameterNotNull(nativeAd, "ad");
    }

    public void onVideoPlay(NativeAd nativeAd) {
        RuntimeChecks.checkParameterNotNull(nativeAd, "ad");
    }

    public void onClick(NativeAd nativeAd) {
        RuntimeChecks.checkParameterNotNull(nativeAd, "ad");
        Logger logger = Logger.INSTANCE;
        logger.tag("MyTargetAdLoader");
        logger.debug("onClick slot=%d", this.config.getSlotId());
    }

    public void onShow(NativeAd nativeAd) {
        RuntimeChecks.checkParameterNotNull(nativeAd, "ad");
        Logger logger = Logger.INSTANCE;
        logger.tag("MyTargetAdLoader");
        logger.debug("onShow slot=%d", this.config.getSlotId());
    }

    public void onVideoComplete(NativeAd nativeAd) {
        RuntimeChecks.checkParameterNotNull(nativeAd, "ad");
    }
}
