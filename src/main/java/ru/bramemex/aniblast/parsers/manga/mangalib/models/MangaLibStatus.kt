/*
 * Holds one status entry read by Gson, with its display text under the JSON key label.
 */
package ru.bramemex.aniblast.parsers.manga.mangalib.models

import com.google.gson.annotations.SerializedName as Json

data class MangaLibStatus(
    @field:Json("id") val id: String?,
    @field:Json("label") val label: String?,
    @field:Json("site_ids") val siteIds: List<Int>?,
)
