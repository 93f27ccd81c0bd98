package ru.bramemex.aniblast.parsers.manga.mangalib.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * PDTO-описание манги.
 */
data class MangaDetailsPDTO(
    @b_2("id") val id: String?,
    @b_2("name") val name: String?,
    @b_2("rus_name") val rusName: String?,
    @b_2("eng_name") val engName: String?,
    @b_2("slug_url") val slugUrl: String?,
    @b_2("cover") val cover: MangaItemPDTO.Cover?,
    @b_2("ageRestriction") val ageRestriction: MangaItemPDTO.AgeRestriction?,
    @b_2("type") val type: MangaItemPDTO.Type?,
    @b_2("summary") val summary: String?,
    @b_2("releaseDate") val releaseDate: String?,
    @b_2("rating") val rating: MangaItemPDTO.Rating?,
    @b_2("genres") val genres: List<MangaItemPDTO.Genre>?,
    @b_2("tags") val tags: List<MangaItemPDTO.Tag>?,
    @b_2("model") val model: String?,
    @b_2("status") val status: MangaItemPDTO.Status?,
    @b_2("items_count") val itemsCount: MangaChapterCount?,
)
