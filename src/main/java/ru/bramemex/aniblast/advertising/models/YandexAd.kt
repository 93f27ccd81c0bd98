/*
 * Wraps a loaded Yandex native ad as one MonetizationData variant.
 */
package ru.bramemex.aniblast.advertising.models

import com.yandex.mobile.ads.nativeads.NativeAd

data class YandexAd(
    val ad: NativeAd
): MonetizationData
