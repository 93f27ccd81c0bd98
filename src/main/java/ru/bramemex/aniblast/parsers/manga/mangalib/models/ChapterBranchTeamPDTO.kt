/*
 * Holds one team attached to a chapter branch as Gson parses it; every field is nullable, so
 * absent keys stay null.
 */
package ru.bramemex.aniblast.parsers.manga.mangalib.models

import com.google.gson.annotations.SerializedName

data class ChapterBranchTeamPDTO (
    @SerializedName("id")
    val id: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("slug_url")
    val slugUrl: String?,
    @SerializedName("model")
    val model: String?,
    @SerializedName("name")
    val name: String?,
)
