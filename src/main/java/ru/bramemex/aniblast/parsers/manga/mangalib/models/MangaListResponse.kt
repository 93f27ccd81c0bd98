/*
 * Wraps a JSON list of manga items found under the key data.
 */
package ru.bramemex.aniblast.parsers.manga.mangalib.models

import com.google.gson.annotations.SerializedName as Json

data class MangaListResponse(
    @field:Json("data") val data: List<MangaItemPDTO>?,
)
