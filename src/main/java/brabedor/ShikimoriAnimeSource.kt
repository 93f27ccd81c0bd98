/*
 * Adapts the Shikimori API to the app's SiteSource contract. Most operations build a GraphQL query
 * string, send it through shikimoriApi.queryGraphQl and map the returned ShikiFullAnimeInfo
 * entities into the app's DTOs; screenshots and extra character data come from other calls on the
 * same API. List results pass through two shared filters driven by remoteConfigReader: one drops
 * titles whose url is on the remote blocked list, and the other drops censored titles when
 * isRussiaBlocked is true. toTitleInfo then converts what is left and discards titles without a
 * Russian name. Several overrides wrap their work in runCatching and replace any failure with a
 * new ParseException, so callers never see the underlying cause.
 */
package brabedor

import app.api.ShikimoriApi
import app.library.RemoteConfigReader
import app.network.EpisodeGrouper
import app.evvovik.EvvovikRepository
import app.playlist.CvhRepository
import app.playlist2.SiteSource
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.supervisorScope
import ru.bramemex.aniblast.domain.models.AppliedFilter
import ru.bramemex.aniblast.domain.models.ParseException
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.Sort
import ru.bramemex.aniblast.domain.models.parsed.FilterDto
import ru.bramemex.aniblast.domain.models.parsed.NamesDto
import ru.bramemex.aniblast.domain.models.parsed.SimpleTitleInfoDto
import ru.bramemex.aniblast.domain.models.parsed.anime_go.AnimeInfoDto
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodeDto
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodesCountDto
import ru.bramemex.aniblast.domain.models.parsed.anime_go.RatingDto
import ru.bramemex.aniblast.domain.models.parsed.anime_go.TitleFilterDto
import ru.bramemex.aniblast.domain.models.shikimori.ShikiLink
import ru.bramemex.aniblast.parsers.entity.CharacterInfoEntity
import ru.bramemex.aniblast.parsers.entity.CharacterSimpleInfoEntity
import ru.bramemex.aniblast.parsers.entity.CharacterTitleEntity
import ru.bramemex.aniblast.parsers.entity.ChronologyEntity
import ru.bramemex.aniblast.parsers.entity.GraphQLRequest
import ru.bramemex.aniblast.parsers.entity.ImageEntity
import ru.bramemex.aniblast.parsers.entity.PosterEntity
import ru.bramemex.aniblast.parsers.entity.ShikiFullAnimeInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

/**
 * evvovikRepository, cvhRepository and episodeGrouper are internal rather than private, so code in
 * the same module can reach them; this instance itself is passed to FetchEpisodeWithPlaylists and
 * FetchAllTitles.
 */
class ShikimoriAnimeSource(
    private val shikimoriApi: ShikimoriApi,
    internal val evvovikRepository: EvvovikRepository,
    internal val cvhRepository: CvhRepository,
    private val remoteConfigReader: RemoteConfigReader,
    internal val episodeGrouper: EpisodeGrouper,
) : SiteSource {

    /**
     * The site parameter of every override is ignored; results are always tagged with this value.
     * Its baseUrl is stripped from incoming URLs in fetchAnimeInfo and fetchImages, and it is
     * prefixed to screenshot paths.
     */
    override val site: Site = Site.SHIKIMORI

    /**
     * Parses nextEpisodeAt timestamps whose offset is written with a colon (XXX). The second
     * format renders them with the full Russian month name and a short weekday.
     */
    private val isoDateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale("RU"))
    private val russianDateTimeFormat = SimpleDateFormat("dd MMMM yyyy E HH:mm", Locale("RU"))

    /**
     * Used for airedOn values that carry only a calendar day: fetchAnimeInfo reformats them for
     * display, and getChronology turns them into epoch milliseconds.
     */
    private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.forLanguageTag("RU"))
    private val russianDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.forLanguageTag("RU"))


    /**
     * filterOutGenreless drops titles of these kinds. fetchPopularPage excludes the same three
     * kinds on the server with its "!music,!pv,!cm" argument instead.
     */
    private val ignoredKinds = listOf("music", "pv", "cm")

    /**
     * Genre ids are compared as strings against each genre's id.toString() in loadHome; a matching
     * genre gets no chip.
     */
    private val excludedIds = listOf("34", "33", "12", "65", "28", "26", "539")

    private val unusedKinds = listOf("kinopoisk_hd", "okko")

    private val unusedIds = listOf(
        "1535",
        "2994",
        "22319",
        "27899",
        "36511",
        "37799",
    )

    /**
     * Interpolated as the excludeIds argument of the animes queries in fetchPopular,
     * searchWithFilters, searchAnimesPage and fetchSeasonalAnimes.
     */
    private val excludedIdsQuery = listOf<String>().joinToString(",")

    // External link kinds that hide a title; currently none.
    private val blockedLinkKinds = emptyList<String>()

    // Ids of related titles that are left out; currently none.
    private val blockedRelatedIds = emptyList<String>()

    /**
     * Only an explicit isCensored == true removes a title, so a null flag keeps it. When
     * isRussiaBlocked returns false, the list is returned unchanged.
     */
    private fun filterCensored(list: List<ShikiFullAnimeInfo>): List<ShikiFullAnimeInfo> {
        return if (remoteConfigReader.isRussiaBlocked()) {
            list.filter {
                it.isCensored != true
            }
        } else {
            list
        }
    }

    /**
     * If the remote config has no items, nothing is filtered. The set removes duplicate entries,
     * but because the match ignores case, every entry is scanned for each title rather than looked
     * up.
     */
    private fun filterIgnoredTitles(list: List<ShikiFullAnimeInfo>): List<ShikiFullAnimeInfo> {
        val ignoredTitles = remoteConfigReader.getBlockedUrls()
            .items
            ?.toHashSet() ?: return list

        return list.filter {
            ignoredTitles.none { entry ->
                it.url.equals(entry, ignoreCase = true)
            }
        }
    }

    /**
     * The first value of each Sort is the Russian label shown to the user; the second is the code
     * for that order.
     */
    override fun listCategories(site: Site): List<Sort> {
        return listOf(
            Sort("По рейтингу", "ranked"),
            Sort("По популярности", "popularity"),
            Sort("По алфавиту", "name"),
            Sort("По дате выхода", "aired_on"),
        )
    }

    /**
     * Each TitleFilterDto carries a query title ("kind", "status" or "genre"); searchWithFilters
     * later matches that title against AppliedFilter.Chip.queryTitle to group the chosen values.
     * The kind and status chips are fixed, but the genres need a network call.
     */
    override suspend fun loadHome(site: Site): List<FilterDto> {
        val kinds = listOf(
            TitleFilterDto("kind", "tv", "ТВ Сериал"),
            TitleFilterDto("kind", "movie", "Фильм"),
            TitleFilterDto("kind", "ova", "OVA"),
            TitleFilterDto("kind", "ona", "ONA"),
            TitleFilterDto("kind", "special", "Спецвыпуск"),
            TitleFilterDto("kind", "tv_special", "ТВ Спецвыпуск"),
            TitleFilterDto("kind", "tv_13", "ТВ 13"),
            TitleFilterDto("kind", "tv_24", "ТВ 24"),
            TitleFilterDto("kind", "tv_48", "ТВ 48"),
        )

        val kindChips = FilterDto.Chips(
            title = "Тип",
            values = kinds,
        )

        val statusChips = FilterDto.Chips(
            title = "Статус",
            values = listOf(
                TitleFilterDto("status", "anons", "Анонс"),
                TitleFilterDto("status", "ongoing", "Онгоинг"),
                TitleFilterDto("status", "released", "Вышел"),
            )
        )

        // A failed genre request becomes null, and listOfNotNull drops it, so the screen still
        // gets the year, status and kind filters. A genre is kept only if its type is "anime"
        // ignoring case, its Russian name is not blank, and its id is not in excludedIds.
        val genreChips = runCatching {
            val genres = shikimoriApi
                .getGenres()
                .filter { !it.type.isNullOrBlank() && it.type.equals("anime", true) }
                .filter { !it.russian.isNullOrBlank() }
                .filter { !excludedIds.contains(it.id.toString()) }
                .map {
                    TitleFilterDto("genre", it.id.toString(), it.russian)
                }
            FilterDto.Chips("Жанры", genres)
        }.getOrNull()

        // maxYear is one past the current year, so titles dated next year can still be selected.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        return listOfNotNull(
            FilterDto.YearRange(
                title = "Год",
                minYear = 1900,
                maxYear = currentYear + 1,
            ),
            statusChips,
            kindChips,
            genreChips,
        )
    }

    override fun supportsSearch(site: Site): Boolean {
        return true
    }

    /**
     * Any exception from the search, including a ParseException thrown inside it, is replaced by a
     * new ParseException with no cause.
     */
    override suspend fun search(site: Site, query: String, page: Int): List<SimpleTitleInfoDto> {
        return runCatching {
            searchAnimesPage(query, page)
        }.getOrElse { throw ParseException() }
    }

    /**
     * Despite the name, this returns the title's screenshots by way of fetchImages.
     */
    override suspend fun getTitleDetails(
        site: Site,
        url: String
    ): List<QualityImage> {
        return runCatching {
            fetchImages(url)
        }.getOrElse { throw ParseException() }
    }

    /**
     * Returns the current season's most popular titles: at most 20 before filtering, fewer after.
     */
    override suspend fun getLatest(site: Site): List<SimpleTitleInfoDto> {
        return runCatching {
            fetchSeasonalAnimes()
        }.getOrElse { throw ParseException() }
    }

    /**
     * Every call fetches both pages of ongoing titles (up to 100 before filtering) and slices them
     * in memory. For example, page 2 with pageSize 20 drops 20 and takes the next 20, giving items
     * 21 to 40; a page past the end gives an empty list. page must be at least 1, because drop
     * throws IllegalArgumentException on a negative count. There is no runCatching here, so
     * network failures reach the caller unchanged.
     */
    override suspend fun getCatalogPage(
        site: Site,
        page: Int,
        pageSize: Int
    ): List<SimpleTitleInfoDto> {
        return supervisorScope {
            fetchOngoingTitles()
                .mapNotNull { toTitleInfo(it) }
                .drop((page - 1) * pageSize)
                .take(pageSize)
        }
    }

    /** One episode of title [animeId] with the playlists of Evvovik and CVH. */
    override suspend fun getEpisode(site: Site, animeId: Int, episode: Int): EpisodeDto =
        coroutineScope(FetchEpisodeWithPlaylists(this, animeId, episode))

    /**
     * Asks for 50 titles in random order, excluding announced ones, and returns the url of the
     * first title that survives filterOutGenreless. If none survives, first() throws
     * NoSuchElementException, which runCatching turns into ParseException.
     */
    override suspend fun fetchPopular(site: Site): String {
        return runCatching {
            val query = GraphQLRequest("""
                {
                    animes(limit: 50, page: 1, censored: true, excludeIds: "$excludedIdsQuery", order: random, status: "!anons") {
                        id
                        name
                        russian
                        kind
                        rating
                        score
                        airedOn { date }
                        url
                        externalLinks {
                          kind
                        }
                        isCensored
                        
                        poster { originalUrl previewUrl }
                    }
                }
            """)

            val items = shikimoriApi.queryGraphQl(query)
                .data
                ?.animes
                ?: throw ParseException()

            filterOutGenreless(items).first().url
        }.getOrElse { throw ParseException() }
    }

    /**
     * Fetches one page of 50 ongoing titles sorted by popularity. Blocked URLs are removed first,
     * then censored titles, but the entities are not converted, so titles without a Russian name
     * remain until toTitleInfo runs.
     */
    suspend fun fetchPopularPage(page: Int): List<ShikiFullAnimeInfo> {
        val query = GraphQLRequest("""
               {
                  animes(limit: 50, order: popularity, status: "ongoing", kind: "!music,!pv,!cm", page: $page) {
                    id
                    name
                    russian
                    kind
                    score
                    status
                    episodes
                    episodesAired
                    duration
                    airedOn { year month day date }
                    releasedOn { year month day date }
                    url
                
                    poster { id originalUrl mainUrl }
                  
                    createdAt,
                    updatedAt,
                    nextEpisodeAt,
                  }
                }
            """)

        val items = shikimoriApi.queryGraphQl(query)
            .data
            ?.animes
            ?: throw ParseException()

        return filterCensored(filterIgnoredTitles(items))
    }

    /**
     * The two pages are requested one after the other and concatenated in order; a failure on
     * either page propagates.
     */
    suspend fun fetchOngoingTitles(): List<ShikiFullAnimeInfo> {
        val firstPage = fetchPopularPage(1)
        val secondPage = fetchPopularPage(2)
        return firstPage + secondPage
    }

    /**
     * Despite the name, this does not look at genres. In order, it removes blocked URLs, censored
     * titles, ignoredKinds, and titles with an external link whose kind is in blockedLinkKinds; a
     * null externalLinks keeps the title. toTitleInfo then drops any title whose Russian name is
     * blank.
     */
    private fun filterOutGenreless(items: List<ShikiFullAnimeInfo>): List<SimpleTitleInfoDto> {
        return filterCensored(filterIgnoredTitles(items))
            .filter { it.kind !in ignoredKinds }
            .filter { it.externalLinks?.none { link -> link.kind in blockedLinkKinds } ?: true }
            .mapNotNull { toTitleInfo(it) }
    }

    /**
     * Always requests 50 titles per page, and wraps every failure in ParseException.
     */
    override suspend fun getChapterPages(
        site: Site,
        filters: List<Any?>,
        query: String,
        page: Int
    ): List<SimpleTitleInfoDto> {
        return runCatching {
            searchWithFilters(filters, query, 50, page)
        }.getOrElse { throw ParseException() }
    }

    /**
     * Chip values are grouped by queryTitle and comma-joined; for example, kind chips "tv" and
     * "movie" become kind: "tv,movie". Chips with any other queryTitle are ignored, only the first
     * YearRange counts, and filters of other types are skipped.
     */
    suspend fun searchWithFilters(
        filters: List<Any?>,
        query: String,
        limit: Int,
        page: Int,
    ): List<SimpleTitleInfoDto> {
        val chips = filters
            .filterIsInstance<AppliedFilter.Chip>()

        val yearChip = filters
            .filterIsInstance<AppliedFilter.YearRange>()
            .firstOrNull()

        val kindList = chips
            .filter {
                it.queryTitle == "kind"
            }
            .joinToString(",") {
                it.queryValue
            }

        val statusList = chips
            .filter {
                it.queryTitle == "status"
            }
            .joinToString(",") {
                it.queryValue
            }

        val genreList = chips
            .filter {
                it.queryTitle == "genre"
            }
            .joinToString(",") {
                it.queryValue
            }

        // When both ends of the year range are equal, the season is that single year; otherwise
        // the two ends are joined by an underscore.
        val season = yearChip?.let {
            if (it.from == it.to) {
                it.from.toString()
            } else {
                "${it.from}_${it.to}"
            }
        } ?: ""

        // query is inserted unquoted as the order argument, so it must be a bare order code; the
        // chip lists and the season are inserted inside quotes.
        val graphQuery = GraphQLRequest("""
                {
                    animes(limit: $limit, page: $page, order: $query, kind: "$kindList", status: "$statusList", season: "$season", genre: "$genreList", censored: true, excludeIds: "$excludedIdsQuery") {
                        id
                        name
                        russian
                        kind
                        rating
                        score
                        status
                        episodes
                        episodesAired
                        airedOn { date }
                        url
                        externalLinks {
                          kind
                        }
                        isCensored
                        
                        poster { originalUrl previewUrl }
                        
                        description
                    }
                }
            """)

        val response = shikimoriApi.queryGraphQl(graphQuery)
            .data
            ?.animes
            ?: throw ParseException()

        return filterOutGenreless(response)
    }

    /**
     * Returns up to 50 matches per page, filtered by filterOutGenreless. Escaping backslashes
     * before quotes matters: input a"b becomes a\"b, and a backslash is doubled first so that it
     * cannot swallow the escape added for the quote.
     */
    suspend fun searchAnimesPage(query: String, page: Int): List<SimpleTitleInfoDto> {
        // The search text is placed inside a quoted GraphQL string
        val escapedQuery = query.replace("\\", "\\\\").replace("\"", "\\\"")

        val graphQuery = GraphQLRequest("""
                {
                    animes(search: "$escapedQuery", limit: 50, page: $page, censored: true, excludeIds: "$excludedIdsQuery") {
                        id
                        name
                        russian
                        kind
                        rating
                        score
                        airedOn { date }
                        url
                        externalLinks {
                          kind
                        }
                        isCensored
                        
                        poster { originalUrl previewUrl }
                    }
                }
            """)

        val response = shikimoriApi.queryGraphQl(graphQuery)
            .data
            ?.animes
            ?: throw ParseException()


        return filterOutGenreless(response)
    }

    /**
     * Calendar.MONTH counts from zero, hence the +1. December maps to "winter" with the current
     * year, so the query becomes "winter_" followed by that year.
     */
    suspend fun fetchSeasonalAnimes(): List<SimpleTitleInfoDto> {
        val calendar = Calendar.getInstance()

        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1

        val season = when (month) {
            1, 2, 12 -> "winter"
            in 3..5 -> "spring"
            in 6..8 -> "summer"
            in 9..11 -> "fall"
            else -> null
        }

        val currentSeason = season?.let { "${it}_$year" } ?: "$year"

        val graphQuery = GraphQLRequest("""
                {
                    animes(limit: 20, page: 1, order: popularity, season: "$currentSeason", censored: true, excludeIds: "$excludedIdsQuery") {
                        id
                        name
                        russian
                        kind
                        rating
                        score
                        airedOn { date }
                        url
                        externalLinks {
                          kind
                        }
                        
                        poster { originalUrl previewUrl }
                    }
                }
            """)

        val response = shikimoriApi.queryGraphQl(graphQuery)
            .data
            ?.animes
            ?: throw ParseException()

        return filterOutGenreless(response)
    }

    /**
     * Returns null when the Russian name is blank, which is why callers use mapNotNull. For the
     * poster, the low URL prefers previewUrl, then x166Url, then ""; the high URL is originalUrl
     * or "". The year is the first dash-separated part of airedOn.date. For a title that is not
     * released, the episode count is episodesReleased, falling back to episodes and then 0; for a
     * released title it is episodes or 0. For example, an ongoing title with 5 released of 12
     * gives (5, "12"), and a released title with 0 episodes gives (0, "?").
     */
    fun toTitleInfo(info: ShikiFullAnimeInfo): SimpleTitleInfoDto? {
        return info
            .takeIf {
                !it.russian.isNullOrBlank()
            }
            ?.let {
                SimpleTitleInfoDto(
                    site = site,
                    url = info.url,
                    poster = info.poster?.let { poster ->
                        QualityImage(
                            lowUrl = poster.previewUrl
                                ?: poster.x166Url
                                ?: "",
                            highUrl = poster.originalUrl
                                ?: "",
                        )
                    },
                    names = NamesDto(info.russian ?: "", info.name),
                    type = info.kind.translateKind(),
                    year = info.airedOn?.date?.split("-")?.firstOrNull()?.toIntOrNull(),
                    rating = info.score?.toFloatOrNull(),
                    description = info.description,
                    shikiId = info.id.toString(),
                    status = info.status.translateStatus(),
                    episodesCount = EpisodesCountDto(
                        info.episodesReleased
                            .takeIf { info.status != "released" }
                            ?: info.episodes
                            ?: 0,

                        info.episodes?.takeIf {
                            it > 0
                        }?.toString() ?: "?"
                    )
                )
            }
    }

    /**
     * Uses the same low-URL fallback order as toTitleInfo: previewUrl, then x166Url, then the
     * empty string.
     */
    private fun PosterEntity.toQualityImage(): QualityImage {
        return QualityImage(
            highUrl = this.originalUrl ?: "",
            lowUrl = this.previewUrl
                ?: this.x166Url ?: ""
        )
    }

    /**
     * The GraphQL result is required; without it, ParseException is thrown. The REST call for
     * description, seyu, animes and mangas is optional: if it fails, including when id.toLong()
     * throws NumberFormatException, those fields stay null and the description falls back to the
     * GraphQL one. The original image falls back to the preview.
     */
    suspend fun getCharacter(id: String): CharacterInfoEntity {
        val query = GraphQLRequest("""
                {
                    characters(ids: ["$id"]) {
                        id
                        isAnime
                        isManga
                        isRanobe
                        description
                        japanese
                        name
                        russian
                        url
                        poster { originalUrl previewUrl }
                    }
                }
            """)

        val basicInfo = shikimoriApi.queryGraphQl(query)
            .data
            ?.characters
            ?.firstOrNull()
            ?: throw ParseException()

        val detailedInfo = runCatching {
            shikimoriApi.getCharacter(id.toLong())
        }.getOrNull()

        val poster = basicInfo.poster

        val preview = poster?.previewUrl ?: run {
            poster?.x166Url
                ?: ""
        }

        return CharacterInfoEntity(
            id = basicInfo.id,
            url = basicInfo.url,
            japanese = basicInfo.japanese,
            altname = basicInfo.name,
            russian = basicInfo.russian,
            description = detailedInfo?.description ?: basicInfo.description,
            image = ImageEntity(
                original = poster?.originalUrl ?: preview,
                preview = preview,
            ),
            seyu = detailedInfo?.seyu,
            animes = detailedInfo?.animes,
            mangas = detailedInfo?.mangas,
        )
    }

    /**
     * kind becomes the GraphQL root field, so only "animes" and "mangas" produce a list; any other
     * value ends in ParseException. Only the English roles (rolesEn) are copied, and a missing
     * character name falls back to the Japanese name.
     */
    suspend fun getCharacterRoles(kind: String, id: String): List<CharacterTitleEntity> {
        val query = GraphQLRequest("""
                {
                    $kind(ids: "$id", limit: 1, censored: false) {
                        id
                        
                        characterRoles {
                            id
                            rolesEn
                            rolesRu
                            character {
                                id
                                japanese
                                name
                                russian
                                poster { originalUrl previewUrl }
                            }
                        }
                    }
                }
            """)

        val response = shikimoriApi.queryGraphQl(query)
            .data

        val list = when (kind) {
            "animes" -> response?.animes?.firstOrNull()?.characters
            "mangas" -> response?.mangas?.firstOrNull()?.characters
            else -> null
        }

        // An empty role list is not an error and yields an empty result.
        if (response == null || list == null) throw ParseException()

        return list.map {
            val poster = it.character.poster

            val preview = poster?.previewUrl ?: run {
                poster?.x166Url ?: ""
            }

            CharacterTitleEntity(
                roles = it.rolesEn,
                character = CharacterSimpleInfoEntity(
                    id = it.character.id,
                    name = it.character.name
                        ?:
                    it.character.japanese,

                    russian = it.character.russian,
                    image = ImageEntity(
                        original = poster?.originalUrl ?: preview,
                        preview = preview,
                    )
                )
            )
        }
    }

    /**
     * Uses the same rule for kind as getCharacterRoles. filterCensored applies to the parent
     * title, while the chronology entries pass only through filterIgnoredTitles. If the parent is
     * filtered out or has no chronology, ParseException is thrown.
     */
    suspend fun getChronology(kind: String, id: String): List<ChronologyEntity> {
        val query = GraphQLRequest("""
                {
                    $kind(ids: "$id", limit: 1, censored: false) {
                        id
                        
                        chronology {
                            id
                            name
                            russian
                            kind
                            status
                            airedOn { date, year }
                            url
                            isCensored
                        
                            poster { originalUrl previewUrl }
                        }
                    }
                }
            """)

        val response = shikimoriApi.queryGraphQl(query).data

        val list = when (kind) {
            "animes" -> response?.animes
            "mangas" -> response?.mangas
            else -> null
        }

        if (response == null || list == null) throw ParseException()

        val filteredList = filterCensored(list)

        val chronology = filteredList.firstOrNull()?.chronology?.let { filterIgnoredTitles(it) }

        return chronology?.map {
            // A missing or unparseable airedOn date becomes -1 rather than failing the whole list.
            val dateInMillis = it.airedOn?.date?.let { date ->
                runCatching {
                    isoDateFormat.parse(date)?.time
                }.getOrNull() ?: -1L
            } ?: -1L

            ChronologyEntity(
                id = it.id.toLong(),
                date = dateInMillis,
                name = it.russian ?: it.name ?: "UNKNOWN",
                image = it.poster?.originalUrl ?: it.poster?.previewUrl ?: "",
                year = it.airedOn?.year,
                kind = it.kind.translateKind(),
                url = it.url,
            )
        } ?: throw ParseException()
    }

    /**
     * Every failure of fetchAnimeInfo, including a malformed url, surfaces as ParseException.
     */
    override suspend fun getSeriesInfo(site: Site, url: String): AnimeInfoDto {
        return runCatching {
            fetchAnimeInfo(url)
        }.getOrElse { throw ParseException() }
    }

    /**
     * Reduces a url or path to the numeric id. For example, "/animes/z123-name" becomes
     * "z123-name", then "z123" (the part before the first dash), then "123" (digits only). An
     * input with no digits there throws ParseException.
     */
    suspend fun fetchAnimeInfo(rawId: String): AnimeInfoDto {
        val titleId = rawId
            .replace("/animes/", "")
            .replace(site.baseUrl, "")
            .substringBefore("-")
            .filter {
                it.isDigit()
            }
            .takeIf {
                it.isNotBlank()
            } ?: throw ParseException()

        val query = GraphQLRequest("""
                {
                    animes(ids: "$titleId", limit: 1, censored: false) {
                        id
                        name
                        russian
                        kind
                        rating
                        score
                        status
                        episodes
                        episodesAired
                        duration
                        airedOn { date }
                        releasedOn { date }
                        url
                        
                        poster { originalUrl previewUrl }
                        screenshots { originalUrl x166Url }
                        
                        fandubbers
                        createdAt,
                        updatedAt,
                        nextEpisodeAt,
                        isCensored
                        externalLinks {
                          kind
                        }
                        isCensored
                        
                        genres { id name russian kind }
                        
                        related {
                          anime {
                            id
                            url
                            name
                            russian
                            poster { originalUrl previewUrl }
                            kind
                            score
                          }
                        }
                        
                        description
                    }
                }
            """)

        val info = shikimoriApi.queryGraphQl(query)
            .data
            ?.animes
            ?.let {
                filterCensored(it)
            }
            ?.firstOrNull()
            ?: throw ParseException()

        // Only whether the FetchAllTitles result is empty is used here.
        val titles = coroutineScope(FetchAllTitles(this, titleId))

        // allAired decides whether the released count comes from episodesReleased or from the
        // total, using the same rule as toTitleInfo.
        val allAired = info.status == "released"

        // This is true only when one of the title's link kinds is in blockedLinkKinds.
        val availableInEvvovik = info.externalLinks?.any {
            it.kind in blockedLinkKinds
        } ?: false

        // -1 released episodes is used when Evvovik returns nothing for this id or such a link is
        // found.
        val episodes = if (titles.isEmpty() || availableInEvvovik) {
            EpisodesCountDto(
                -1,
                info.episodes?.takeIf {
                    it > 0
                }?.toString() ?: "?"
            )
        } else {
            EpisodesCountDto(
                info.episodesReleased.takeIf { !allAired } ?: info.episodes ?: 0,
                info.episodes?.takeIf {
                    it > 0
                }?.toString() ?: "?"
            )
        }

        // Only related entries that carry an anime are kept, minus blockedRelatedIds and the music
        // kind. Each title falls back from the Russian name to the original name, then to the
        // empty string, and the year is left null.
        val related = listOf(info)
            .mapNotNull {
                it.related
            }
            .flatMap {
                it
            }
            .mapNotNull {
                it.animes
            }
            .filter { related ->
                related.id.toString() !in blockedRelatedIds
            }
            .filter { related ->
                !related.kind.equals("music", true)
            }
            .map { related ->
                SimpleTitleInfoDto(
                    site = site,
                    url = related.url,
                    poster = related.poster?.toQualityImage(),
                    names = NamesDto(
                        title = related.russian
                            ?: related.name
                            ?: "",
                        alternativeTitle = null
                    ),
                    type = related.kind.translateKind(),
                    year = null,
                    rating = related.score?.toFloatOrNull(),
                )
            }

        // Arguments are positional, so their order must match the AnimeInfoDto constructor. Rating
        // codes not listed are passed through as received. In the description, a non-greedy regex
        // removes each bracketed tag, so "[b]Text[/b]" becomes "Text".
        return AnimeInfoDto(
            site,
            info.url,
            info.status.translateStatus(),
            info.poster?.toQualityImage(),
            info.id,
            NamesDto(
                title = info.russian ?: "",
                alternativeTitle = info.name,
            ),
            episodes,
            info.nextEpisodeAt?.let { timestamp ->
                runCatching {
                    // An unparseable or missing nextEpisodeAt gives null, not an error.
                    isoDateTimeFormat.parse(timestamp)?.let { date ->
                        russianDateTimeFormat.format(date)
                    }
                }.getOrNull()
            },
            info.genres?.mapNotNull {
                it.russian
            } ?: emptyList(),
            info.ratingText?.let { rating ->
                when (rating.lowercase()) {
                    "g" -> "(G) Все возраста"
                    "pg" -> "(PG) Для детей"
                    "pg_13" -> "(PG-13) 13 лет и старше"
                    "r" -> "(R) 17+"
                    "r_plus" -> "(R+) Легкая нагота"
                    "rx" -> "(Rx) Cексуальное содержание/нагота"
                    "none" -> "Без рейтинга"
                    else -> rating
                }
            },
            info.fandubbers ?: emptyList(),
            info.kind.translateKind(),
            info.duration?.let { duration ->
                val hours = duration / 60

                // duration is in minutes. The 11..19 check must come before the last-digit checks,
                // so that 11 hours reads "часов" rather than "час". Traces: 95 gives "1 час 35
                // мин."; 120 gives "2 часа" with no minutes part; 45 has zero hours and gives "45
                // мин.".
                var text = when {
                    hours in 11..19 -> "$hours часов"
                    hours % 10 == 1 -> "$hours час"
                    hours % 10 in 2..4 -> "$hours часа"
                    else -> "$hours часов"
                }

                val minutes = duration % 60

                if (hours > 0 && minutes > 0) {
                    text = "$text $minutes мин."
                } else if (hours <= 0) {
                    text = "$duration мин."
                }

                text
            },
            RatingDto(
                currentRating = info.score?.toFloatOrNull() ?: 0f,
                maxRating = 10,
            ),
            info.airedOn?.date?.let { timestamp ->
                runCatching {
                    // airedOn is reformatted to a day, full Russian month name and year; a parse
                    // failure yields null.
                    isoDateFormat.parse(timestamp)?.let { date ->
                        russianDateFormat.format(date)
                    }
                }.getOrNull()
            },
            (info.description ?: "")
                .replace(Pattern.compile("\\[.*?]").toRegex(), ""),
            remoteConfigReader.getBlockedUrls().items?.toHashSet()?.let { blocked ->
                related.filter { title ->
                    blocked.none {
                        // The related titles are checked against the remote blocked URLs again,
                        // ignoring case; if the config has no items, all related titles are kept.
                        title.url.equals(it, true)
                    }
                }
            } ?: related,
            null,
            info.screenshots?.map {
                // The query selects only originalUrl and x166Url for screenshots, so
                // toQualityImage takes the low URL from x166Url.
                it.toQualityImage()
            } ?: emptyList(),
            ShikiLink(
                id = info.id.toLong(),
                url = info.url
            ),
        )
    }

    /**
     * Unlike fetchAnimeInfo, this strips only the "/animes/" prefix and the baseUrl, so any slug
     * stays in the id. A screenshot missing either its preview or its original is skipped, and
     * both relative paths are prefixed with baseUrl.
     */
    suspend fun fetchImages(url: String) : List<QualityImage> {
        val id = url
            .replace("/animes/", "")
            .replace(site.baseUrl, "")
            .takeIf {
                it.isNotBlank()
            } ?: throw ParseException()

        return shikimoriApi.getAnimeScreenshots(id)
            .mapNotNull {
                QualityImage(
                    lowUrl = it.preview?.let { preview ->
                        "${site.baseUrl}${preview}"
                    } ?: return@mapNotNull null,

                    highUrl = it.original?.let { original ->
                        "${site.baseUrl}${original}"
                    } ?: return@mapNotNull null,
                )
            }
    }

    companion object {
        /**
         * Unknown kinds are upper-cased and null gives "UNKNOWN". For example, "tv_13" becomes
         * "TV_13", not the "ТВ 13" label that loadHome uses.
         */
        private fun String?.translateKind(): String {
            return when (this?.lowercase()) {
                "tv" -> "ТВ Сериал"
                "movie" -> "Фильм"
                "ova" -> "OVA"
                "ona" -> "ONA"
                "special" -> "Спецвыпуски"
                "tv_special" -> "TV Спецвыпуск"
                "manga" -> "Манга"
                "manhwa" -> "Манхва"
                "manhua" -> "Маньхуа"
                "novel" -> "Новелла"
                "one_shot" -> "Ваншот"
                "light_novel" -> "Легкая новелла"
                else -> this?.uppercase() ?: "UNKNOWN"
            }
        }

        /**
         * Unknown statuses are upper-cased and null gives "UNKNOWN", so an unexpected value still
         * shows up as text.
         */
        private fun String?.translateStatus(): String {
            return when (this?.lowercase()) {
                "anons" -> "Анонс"
                "ongoing" -> "Онгоинг"
                "released" -> "Вышел"
                else -> this?.uppercase() ?: "UNKNOWN"
            }
        }
    }
}
