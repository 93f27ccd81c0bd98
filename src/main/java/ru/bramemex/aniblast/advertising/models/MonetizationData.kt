/*
 * Marker for a loaded ad, implemented by YandexAd and MyTargetAd.
 */
package ru.bramemex.aniblast.advertising.models

sealed interface MonetizationData
