/*
 * Parcelable item record read from JSON, with every field nullable and a nested ImageEntity.
 */
package ru.bramemex.aniblast.parsers.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.Parcelize

/**
 * The JSON key name fills alternativeName while russian fills name, and the score key lands as a
 * String in rating.
 */
@Parcelize
data class ItemInfoDto(
    @JsonKey("id") val shikiId: String?,
    @JsonKey("name") val alternativeName: String?,
    @JsonKey("russian") val name: String?,
    @JsonKey("image") val image: ImageEntity?,
    @JsonKey("url") val url: String?,
    @JsonKey("kind") val kind: String?,
    @JsonKey("score") val rating: String?,
    @JsonKey("episodes") val episodes: Int?,
    @JsonKey("episodes_aired") val episodesAired: Int?,
    @JsonKey("aired_on") val airedOn: String?,
) : Parcelable
