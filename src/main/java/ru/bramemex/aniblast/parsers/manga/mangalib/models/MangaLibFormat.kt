/*
 * Holds one format entry as Gson maps it from JSON, and every field stays null when its key is
 * absent.
 */
package ru.bramemex.aniblast.parsers.manga.mangalib.models

import com.google.gson.annotations.SerializedName as Json

data class MangaLibFormat(
    @field:Json("id") val id: String?,
    @field:Json("name") val name: String?,
    @field:Json("slug") val slug: String?,
    @field:Json("site_ids") val siteIds: List<Int>?,
)
