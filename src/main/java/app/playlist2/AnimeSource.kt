package app.playlist2

import ru.bramemex.aniblast.domain.models.AnimeInfo

/** The stored anime titles, as the download records read them (written from DownloadRepositoryImpl). */
interface AnimeSource {
    suspend fun animeInfoByUrl(url: String): AnimeInfo?

    suspend fun getNewEpisodes(): List<AnimeInfo>
}
