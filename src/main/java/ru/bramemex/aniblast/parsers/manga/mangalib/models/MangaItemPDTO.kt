/*
 * Gson fills these classes from MangaLib's JSON by their SerializedName keys; every field is
 * nullable, since Gson leaves a missing key as null. The nested classes map the item's
 * sub-objects, each with a small id plus label or name shape.
 */
package ru.bramemex.aniblast.parsers.manga.mangalib.models

import com.google.gson.annotations.SerializedName

/**
 * A title as MangaLib's list, root-page and similar endpoints give it (read by Gson).
 */
data class MangaItemPDTO(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("rus_name") val rusName: String?,
    @SerializedName("eng_name") val engName: String?,
    @SerializedName("slug_url") val slugUrl: String?,
    @SerializedName("cover") val cover: Cover?,
    @SerializedName("type") val type: Type?,
    @SerializedName("rating") val rating: Rating?,
    @SerializedName("site") val site: Int?,
) {
    data class Cover(@SerializedName("default") val default: String?, @SerializedName("thumbnail") val thumbnail: String?)
    data class Type(@SerializedName("id") val id: Int?, @SerializedName("label") val label: String?)
    /**
     * average is a String while votes is an Int, so Gson keeps the rating as text, and a JSON
     * number there is read in its string form.
     */
    data class Rating(@SerializedName("average") val average: String?, @SerializedName("votes") val votes: Int?)
    data class AgeRestriction(@SerializedName("id") val id: Int?, @SerializedName("label") val label: String?)
    data class Status(@SerializedName("id") val id: Int?, @SerializedName("label") val label: String?)
    data class Genre(@SerializedName("id") val id: Int?, @SerializedName("name") val name: String?)
    data class Tag(@SerializedName("id") val id: Int?, @SerializedName("name") val name: String?)
}
