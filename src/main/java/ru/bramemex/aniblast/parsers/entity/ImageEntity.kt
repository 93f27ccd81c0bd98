/*
 * Parcelable pair of optional image strings read from the JSON keys original and preview.
 */
package ru.bramemex.aniblast.parsers.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageEntity(
    @JsonKey("original") val original: String?,
    @JsonKey("preview") val preview: String?
): Parcelable
