/*
 * Describes one chapter as Gson parses it, with nested branches that each carry teams and a
 * restricted view. Volume and both numbers arrive as strings, so callers must convert them before
 * numeric sorting; branchesCount is a separate field from the branches list.
 */
package ru.bramemex.aniblast.parsers.manga.mangalib.models

import com.google.gson.annotations.SerializedName

data class ChapterPDTO (
    @SerializedName("id")
    val id: String?,
    @SerializedName("indexid")
    val index: Int?,
    @SerializedName("item_number")
    val itemNumber: Int?,
    @SerializedName("volume")
    val volume: String?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("number_secondary")
    val numberSecondary: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("branches_count")
    val branchesCount: Int?,
    @SerializedName("branches")
    val branches: List<ChapterBranchesPDTO>?
)
