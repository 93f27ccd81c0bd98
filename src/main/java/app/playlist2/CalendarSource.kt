package app.playlist2

import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem

/** The anime release calendar (written from ShikimoriRepository, which gives it). */
interface CalendarSource {
    suspend fun loadAnimeList(): List<AnimeCalendarItem>
}
