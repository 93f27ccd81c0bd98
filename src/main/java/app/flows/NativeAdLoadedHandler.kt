/*
 * Adapts a two-argument callback taking a key and a loaded native ad into a call that stores the
 * ad in the bound TitleViewModel's analytics. It acts as a function reference, and kind chooses
 * which ad type is expected. Kind 0 stores a Yandex ad under its plain key, and any other kind
 * stores a myTarget ad.
 */
package app.flows

import com.yandex.mobile.ads.nativeads.NativeAd
import kotlin.jvm.internal.FunctionReferenceImpl

class NativeAdLoadedHandler(
    val kind: Int,
    receiver: TitleViewModel,
) : FunctionReferenceImpl(
        2,
        receiver,
        TitleViewModel::class.java,
        if (kind != 1) "onAdLoaded" else "onMyTargetAdLoaded",
        if (kind != 1) {
            "onAdLoaded(Ljava/lang/String;Lcom/yandex/mobile/ads/nativeads/NativeAd;)V"
        } else {
            "onMyTargetAdLoaded(Ljava/lang/String;Lcom/my/target/nativeads/NativeAd;)V"
        },
        0,
    ),
    (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                val s = p0 as String
                val ad = p1 as NativeAd
                val receiver = boundReceiver as TitleViewModel
                receiver.analytics.putAd(ad, s)
                return Unit
            }
            else -> {
                val s = p0 as String
                val ad = p1 as com.my.target.nativeads.NativeAd
                val receiver = boundReceiver as TitleViewModel
                // The mt_ prefix keeps myTarget keys apart from Yandex keys. TitleListEventHandler
                // adds the same prefix when it reads myTarget ads back from ads.
                receiver.analytics.putAd(ad, "mt_$s")
                return Unit
            }
        }
    }
}
