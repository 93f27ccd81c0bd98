package app.ads

import com.yandex.mobile.ads.nativeads.NativeAd

/**
 * The list's ad slot delegate: the myTarget slot id and the screen's ad cache, read and filled
 * through the view model's functions (its getNativeAd, getMyTargetNativeAd, onAdLoaded and
 * onMyTargetAdLoaded). A negative [slot] turns myTarget off.
 */
class QualifyingHandler(
    @JvmField val slot: Int,
    private val yandexAds: (String) -> NativeAd?,
    private val myTargetAds: (String) -> com.my.target.nativeads.NativeAd?,
    private val yandexAdLoaded: (String, NativeAd) -> Unit,
    @JvmField val loadedCallback: (String, com.my.target.nativeads.NativeAd) -> Unit,
) {
    val myTargetSlotId: Int
        get() = slot

    fun findYandexAd(adId: String): NativeAd? = yandexAds(adId)

    fun findMyTargetAd(adId: String): com.my.target.nativeads.NativeAd? = myTargetAds(adId)

    fun onYandexAdLoaded(adId: String, ad: NativeAd) = yandexAdLoaded(adId, ad)
}
