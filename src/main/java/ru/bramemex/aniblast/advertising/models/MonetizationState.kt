/*
 * Ad loading outcome: in progress, failed, or content holding MonetizationData.
 */
package ru.bramemex.aniblast.advertising.models

sealed interface MonetizationState {
    data object Loading: MonetizationState
    data object Error: MonetizationState
    data class Content(val data: MonetizationData): MonetizationState
}
