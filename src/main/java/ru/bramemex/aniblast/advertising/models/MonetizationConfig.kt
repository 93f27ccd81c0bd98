/*
 * Pairs the Yandex ad request with the myTarget slot settings.
 */
package ru.bramemex.aniblast.advertising.models

import com.yandex.mobile.ads.common.AdRequest

data class MonetizationConfig(
    val yandexConfig: AdRequest,
    val myTargetConfig: MyTargetAdConfig
)
