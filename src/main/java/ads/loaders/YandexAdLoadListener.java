/*
 * Adapts Yandex native-ad load callbacks to the same MonetizationState stream: a loaded ad becomes
 * Content wrapping a YandexAd, and a failed request becomes the shared Error instance. Nothing is
 * logged here.
 */
package ads.loaders;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;

import app.media.RuntimeChecks;

import ru.bramemex.aniblast.advertising.models.MonetizationState;
import ru.bramemex.aniblast.advertising.models.YandexAd;

import kotlinx.coroutines.channels.ProducerScope;

public final class YandexAdLoadListener implements NativeAdLoadListener {
    public final ProducerScope<MonetizationState> sink;

    public YandexAdLoadListener(ProducerScope<MonetizationState> flowSink) {
        this.sink = flowSink;
    }

    public void onAdLoaded(NativeAd nativeAd) {
        RuntimeChecks.checkParameterNotNull(nativeAd, "nativeAd");
        ProducerScopes.emit(this.sink, new MonetizationState.Content(new YandexAd(nativeAd)));
    }

    public void onAdFailedToLoad(AdRequestError adRequestError) {
        // The request error is only null-checked; its details are dropped before emitting.
        RuntimeChecks.checkParameterNotNull(adRequestError, "error");
        ProducerScopes.emit(this.sink, MonetizationState.Error.INSTANCE);
    }
}
