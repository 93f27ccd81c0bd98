/*
 * Gson model of one franchise node, listed in FranchiseEntity.nodes. The property image is filled
 * from the JSON key image_url, and year and kind may be absent.
 */
package ru.bramemex.aniblast.parsers.entity

import com.google.gson.annotations.SerializedName

class ChronologyEntity(
    @SerializedName("id")
    val id: Long,
    @SerializedName("date")
    val date: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("image_url")
    val image: String,
    @SerializedName("year")
    val year: Int?,
    @SerializedName("kind")
    val kind: String?,
    @SerializedName("url")
    val url: String
)
