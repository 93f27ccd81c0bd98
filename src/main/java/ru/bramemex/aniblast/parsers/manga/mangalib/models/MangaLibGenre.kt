/*
 * Holds one genre entry read by Gson, and siteIds keeps the JSON site_ids list as given.
 */
package ru.bramemex.aniblast.parsers.manga.mangalib.models

import com.google.gson.annotations.SerializedName as Json

data class MangaLibGenre(
    @field:Json("id") val id: String?,
    @field:Json("name") val name: String?,
    @field:Json("site_ids") val siteIds: List<Int>?,
)
