package ru.bramemex.aniblast.parsers.manga.mangalib.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * PDTO-описание манги в списках (поиск, похожие, главная). Вложенные классы используются и в
 * MangaDetailsPDTO.
 */
data class MangaItemPDTO(
    @b_2("name") val name: String?,
    @b_2("rus_name") val rusName: String?,
    @b_2("eng_name") val engName: String?,
    @b_2("slug_url") val slugUrl: String?,
    @b_2("site") val site: Int?,
    @b_2("cover") val cover: Cover?,
    @b_2("type") val type: Type?,
    @b_2("rating") val rating: Rating?,
) {
    data class Cover(
        @b_2("default") val default: String?,
        @b_2("thumbnail") val thumbnail: String?,
    )

    data class AgeRestriction(@b_2("label") val label: String?)

    data class Type(@b_2("label") val label: String?)

    data class Rating(@b_2("average") val average: String?)

    data class Genre(@b_2("name") val name: String?)

    data class Tag(@b_2("name") val name: String?)

    data class Status(@b_2("label") val label: String?)
}
