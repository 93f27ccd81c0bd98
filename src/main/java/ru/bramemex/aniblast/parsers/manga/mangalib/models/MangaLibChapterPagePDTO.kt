package ru.bramemex.aniblast.parsers.manga.mangalib.models

import com.google.gson.annotations.SerializedName

/**
 * One page of a MangaLib chapter; the image path is relative to the image host (read by Gson).
 */
data class MangaLibChapterPagePDTO(
    @SerializedName("id") val id: Long?,
    @SerializedName("slug") val slug: Int?,
    @SerializedName("url") val slugUrl: String?,
)
