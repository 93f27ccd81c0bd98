package ru.bramemex.aniblast.parsers.manga.mangalib.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Обёртка детальной карточки манги.
 */
data class MangaDetailsResponse(
    @b_2("data") val data: MangaDetailsPDTO?,
)
