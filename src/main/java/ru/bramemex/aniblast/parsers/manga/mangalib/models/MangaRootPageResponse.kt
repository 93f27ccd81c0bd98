/*
 * Reads a response whose data object holds two item lists, popular and newest.
 */
package ru.bramemex.aniblast.parsers.manga.mangalib.models

import com.google.gson.annotations.SerializedName as Json

data class MangaRootPageResponse(
    @field:Json("data") val data: Result?,
) {
    /**
     * Either list stays null when its key is missing.
     */
    data class Result(
        @field:Json("popular") val popular: List<MangaItemPDTO>?,
        @field:Json("newest") val newest: List<MangaItemPDTO>?,
    )
}
