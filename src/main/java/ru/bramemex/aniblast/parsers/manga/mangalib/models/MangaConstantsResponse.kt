package ru.bramemex.aniblast.parsers.manga.mangalib.models

import com.google.gson.annotations.SerializedName as b_2

// Класс для парсинга ответа API с константами манги
data class MangaConstantsResponse(
    @field:b_2("data") val data: Result
) {
    // Основной контейнер с данными
    data class Result(
        // Список доступных жанров
        @field:b_2("genres") val genres: List<MangaLibGenre>,
        // Список доступных статусов произведений
        @field:b_2("status") val statuses: List<MangaLibStatus>,
        @field:b_2("format") val format: List<MangaLibFormat>
    )
}
