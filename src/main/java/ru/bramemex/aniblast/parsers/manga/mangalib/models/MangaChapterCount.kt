/*
 * Holds uploaded and total chapter counts; either stays null when its key is absent.
 */
package ru.bramemex.aniblast.parsers.manga.mangalib.models

import com.google.gson.annotations.SerializedName

data class MangaChapterCount(
    @SerializedName("uploaded")
    val uploaded: Int?,
    @SerializedName("total")
    val total: Int?,
)
