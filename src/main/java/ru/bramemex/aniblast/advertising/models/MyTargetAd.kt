/*
 * Wraps a loaded myTarget native ad as one MonetizationData variant.
 */
package ru.bramemex.aniblast.advertising.models

import com.my.target.nativeads.NativeAd

data class MyTargetAd(
    val ad: NativeAd
): MonetizationData
