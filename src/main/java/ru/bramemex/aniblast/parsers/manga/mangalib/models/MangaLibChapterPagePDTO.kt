package ru.bramemex.aniblast.parsers.manga.mangalib.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * PDTO-описание страницы главы: путь картинки на сервере изображений.
 */
data class MangaLibChapterPagePDTO(
    @field:b_2("url") val slugUrl: String?,
)
