/*
 * Maps the JSON for one chapter, found under the "data" key, onto Kotlin types through Gson. Each
 * field is bound by the string given to b_2, an alias of SerializedName, so those strings must
 * match the JSON keys while the property names may differ.
 */
package ru.bramemex.aniblast.parsers.manga.mangalib.models

import com.google.gson.annotations.SerializedName as b_2

data class MangaChapterResponse(
     @field:b_2("data") val data: Result
) {
    /**
     * Volume and chapter number are kept as strings rather than parsed numbers.
     */
    data class Result(
        @field:b_2("id") val id: String?,
        @field:b_2("model") val model: String?,

        /* Номер тома */
        @field:b_2("volume") val volume: String?,
        /* Номер главы */
        @field:b_2("number") val number: String?,
        @field:b_2("number_secondary") val numberSecondary: String?,

        /* Название главы */
        @field:b_2("name") val name: String?,
        /* Слаг главы */
        @field:b_2("slug") val slug: String?,

        @field:b_2("branch_id") val branchId: String?,

        @field:b_2("manga_id") val mangaId: String?,

        @field:b_2("created_at") val createdAt: String?,

        /* Это кол-во лайков у главы */
        @field:b_2("likes_count") val likesCount: Int?,

        @field:b_2("type") val type: String?,

        @field:b_2("pages") val pages: List<MangaLibChapterPagePDTO>?
    )
}
