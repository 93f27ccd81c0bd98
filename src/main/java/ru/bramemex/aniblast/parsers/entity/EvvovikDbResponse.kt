/*
 * Wraps a payload of any type found under the JSON key "results".
 */
package ru.bramemex.aniblast.parsers.entity

import com.google.gson.annotations.SerializedName as JsonKey

data class EvvovikDbResponse<T>(
    @JsonKey("results") val result: T
)
