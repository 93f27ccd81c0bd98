/*
 * Builds a release calendar from the ongoing titles of animeCalendarSource, and finds a title's
 * Shikimori link by searching the API and fuzzily matching names. getCalendar maps each
 * ShikiFullAnimeInfo to an AnimeCalendarItem, drops entries that lack a parsable next-episode
 * time, a poster or a Russian name, then sorts by clock time. loadAnimeList wraps it so that any
 * failure gives an empty list. findShikimoriLink searches with the English title when one exists,
 * retries with the Russian title, and returns an id of -1 when nothing is found.
 */
package app.library

import app.api.ShikimoriApi
import app.cache2.ShikimoriParser
import brabedor.ShikimoriAnimeSource
import app.playlist2.CalendarSource
import util.parseDateMillis
import text.match.StringSimilarity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.domain.models.parsed.NamesDto
import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem
import ru.bramemex.aniblast.domain.models.shikimori.ItemInfo
import ru.bramemex.aniblast.domain.models.shikimori.TitleVideo
import ru.bramemex.aniblast.parsers.entity.PosterEntity
import ru.bramemex.aniblast.parsers.entity.ShikiPelveDex
import ru.bramemex.aniblast.parsers.entity.ShikiFullAnimeInfo
import ru.bramemex.aniblast.parsers.entity.TitleVideoDto

class ShikimoriRepository(
    val shikimoriApi: ShikimoriApi,
    val shikimoriParser: ShikimoriParser,
    val animeCalendarSource: ShikimoriAnimeSource
) : CalendarSource {

    /**
     * Satisfies CalendarSource; any exception from getCalendar yields an empty calendar instead of
     * an error.
     */
    override suspend fun loadAnimeList(): List<AnimeCalendarItem> = runCatching {
        getCalendar()
    }.getOrDefault(emptyList())

    suspend fun findAnime(t: String) = shikimoriParser.getComments(t).distinct()

    suspend fun getCalendar(): List<AnimeCalendarItem> {
        // Missing poster URLs become empty strings, so QualityImage never receives null.
        fun posterFromEntity(poster: PosterEntity): QualityImage {
            return QualityImage(
                lowUrl = poster.mainUrl ?: "",
                highUrl = poster.originalUrl ?: ""
            )
        }

        return animeCalendarSource.fetchOngoingTitles()
            .mapNotNull { a: ShikiFullAnimeInfo ->
                // 1. Преобразуем nextEpisodeAt в timestamp (Long) — обязательно
                val nextTs = a.nextEpisodeAt
                    ?.let { parseDateMillis(it, "yyyy-MM-dd'T'HH:mm:ss") }
                    ?: return@mapNotNull null

                // 2. Вычисляем следующий выпуск
                val nextEpisodeDate = runCatching {
                    // SimpleDateFormat uses the device's default time zone, so the same timestamp
                    // can give different HH:mm strings on different devices.
                    SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(nextTs))
                }.getOrNull() ?: return@mapNotNull null

                // 3. Базовые поля
                val nextEpNumber = a.episodesReleased?.plus(1)
                val duration = a.duration
                // A title without a poster is dropped from the calendar through the elvis return.
                val image = posterFromEntity(a.poster ?: return@mapNotNull null)

                // 4. ItemInfo — обязательно
                val itemInfo = ItemInfo(
                    shikiId = a.id.toString(),
                    names = a.russian
                        ?.let { Names(title = it, alternativeTitle = a.name) }
                        ?: return@mapNotNull null,
                    image = image,
                    shikiUrl = a.url,
                    kind = a.kind?.uppercase(),
                    rating = a.score?.toFloatOrNull(),
                    episodes = a.episodes,
                    episodesAired = a.episodesReleased
                )

                // 5. Итоговый объект
                AnimeCalendarItem(
                    nexEpisode = nextEpNumber,
                    dateOfRelease = nextTs,
                    timeOfRelease = nextEpisodeDate,
                    duration = duration?.toLong(),
                    info = itemInfo,
                    state = AnimeCalendarItem.State.Content(null)
                )
            }
            .sortedWith(
                Comparator { a, b ->
                    val dateComparison = compareValues(a.timeOfRelease, b.timeOfRelease)
                    // The primary key is the HH:mm string, which sorts correctly as text because
                    // both fields are zero-padded: "09:30" comes before "18:00". Ties fall back to
                    // the full timestamp.
                    if (dateComparison != 0) return@Comparator dateComparison
                    compareValues(a.dateOfRelease, b.dateOfRelease)
                }
            )
    }
    /**
     * Yields the Shikimori URL and id of the first search hit whose names resemble the given ones.
     * If nothing matches, the link is just the site base URL and the id is -1. Any exception gives
     * Pair("", -1).
     */
    suspend fun findShikimoriLink(type: TitleType, title: NamesDto): Pair<String, Long> = runCatching {
        val localRuTitle    = title.title.trim().lowercase()
        val localEngTitle   = title.alternativeTitle?.trim()?.lowercase()

        // The query prefers the English title; this local title shadows the parameter.
        val title       = localEngTitle ?: localRuTitle
        val altTitle    = localEngTitle

        val items   = searchByType(type, title)
        // The retry runs only when an English title exists. Without one, the first search already
        // used the Russian title.
        val bestMatch   = findBestMatch(localRuTitle, altTitle, items)
            ?: altTitle?.let { findBestMatch(localRuTitle, it, searchByType(type, localRuTitle)) }

        val link    = "${Site.SHIKIMORI.baseUrl}${bestMatch?.url.orEmpty()}"
        val animeId = bestMatch?.id ?: -1L

        Pair(link, animeId)
    }.getOrDefault(Pair("", -1L))

    /**
     * The when has no else branch, so adding a TitleType entry requires a branch here before the
     * code compiles.
     */
    private suspend fun searchByType(type: TitleType, t: String): List<ShikiPelveDex> {
        return when (type) {
            TitleType.ANIME  -> shikimoriApi.searchAnimes(t)
            TitleType.MANGA  -> shikimoriApi.searchMangaList(t)
        }
    }

    /**
     * Converts API video DTOs to TitleVideo; any hosting other than VK, YouTube or Sibnet becomes
     * null.
     */
    suspend fun getTitleVideos(id: Long) = shikimoriApi.getAnimeVideos(id).map {
        TitleVideo(
            id = it.id,
            imageUrl = it.imageUrl,
            playerUrl = it.playerUrl,
            name = it.name,
            type = TitleVideo.Type.getTypeByKind(it.kind),
            hosting = when (it.hosting) {
                TitleVideoDto.HostingDto.VK       -> TitleVideo.Hosting.VK
                TitleVideoDto.HostingDto.YOUTUBE  -> TitleVideo.Hosting.YOUTUBE
                TitleVideoDto.HostingDto.SIBNET   -> TitleVideo.Hosting.SIBNET
                else                              -> null
            }
        )
    }

    /**
     * Titles count as similar when the compare result for the shorter and longer string is shorter
     * than 40% of t2's length. For example, a 20-character t2 needs a result under 8 characters.
     * An empty t2 gives a threshold of 0, so it never matches.
     */
    private fun isSimilarTitle(t1: String, t2: String): Boolean {
        val rShort = if (t1.length <= t2.length) t1 else t2
        val rLong  = if (t1.length <= t2.length) t2 else t1
        val difference = StringSimilarity.compare(rShort, rLong)
        return difference.length < (t2.length * 0.4)
    }

    /**
     * Returns the first item in API order where the item's Russian or English name is similar to
     * either local title. A null altTitle is compared as an empty string, so those checks always
     * fail.
     */
    private fun findBestMatch(localRuTitle: String, altTitle: String?, links: List<ShikiPelveDex>): ShikiPelveDex? {
        for (item in links) {
            val engTitle    = item.name.trim().lowercase()
            val ruTitle     = item.russian.trim().lowercase()
            if (isSimilarTitle(ruTitle, localRuTitle)
                || isSimilarTitle(ruTitle, altTitle ?: "")
                || isSimilarTitle(engTitle, localRuTitle)
                || isSimilarTitle(engTitle, altTitle ?: "")
            ) return item
        }
        return null
    }
}

/** The name that the Shikimori loaders of this package (CharacterListFlow, FranchiseChronologyLoader, TitleReviewsLoader) give it. */
typealias TitleRepository = ShikimoriRepository
