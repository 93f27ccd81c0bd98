package ads.loaders;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;

import app.media.RuntimeChecks;

import ru.bramemex.aniblast.advertising.models.MonetizationState;
import ru.bramemex.aniblast.advertising.models.YandexAd;

import w7.FlowSinkImpl;
import w7.FlowSink;

/**
 * Turns ad load results into sink states. Success wraps the ad in Content, and any failure emits
 * the single Error instance.
 */
public final class YandexAdLoadListener implements NativeAdLoadListener {
    public final FlowSink sink;

    /**
     * Any FlowSink is accepted here, but each callback casts it to FlowSinkImpl before emitting.
     */
    public YandexAdLoadListener(FlowSink flowSink) {
        this.sink = flowSink;
    }

    public void onAdLoaded(NativeAd nativeAd) {
        RuntimeChecks.checkParameterNotNull(nativeAd, "nativeAd");
        ((FlowSinkImpl) this.sink).emit(new MonetizationState.Content(new YandexAd(nativeAd)));
    }

    public void onAdFailedToLoad(AdRequestError adRequestError) {
        RuntimeChecks.checkParameterNotNull(adRequestError, "error");
        ((FlowSinkImpl) this.sink).emit(MonetizationState.Error.INSTANCE);
    }
}
