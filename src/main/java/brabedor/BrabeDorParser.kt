/*
 * Implements a site source: it fetches pages through the api and reads them with Jsoup selectors
 * into the app's DTOs. Plain pages go through page, while the player endpoints go through content,
 * which unwraps HTML from a JSON field. Title cards from the catalogue, search and related lists
 * all pass through card, so one change there covers all three. An episode is built in two rounds:
 * its dubbers and player links are read first, then the four video sources run concurrently over
 * them and their playlists are grouped by voice.
 */
package brabedor

import android.util.Base64
import app.api.BrabeDorApi
import app.library.RemoteConfigReader
import app.network.EpisodeGrouper
import app.playlist2.SiteSource
import app.playlist2.VideoSource2
import com.google.gson.JsonParser
import java.net.URLEncoder
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import ru.bramemex.aniblast.domain.models.AppliedFilter
import ru.bramemex.aniblast.domain.models.ParseException
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.Sort
import ru.bramemex.aniblast.domain.models.parsed.AnimeNewEpisodeDto
import ru.bramemex.aniblast.domain.models.parsed.FilterDto
import ru.bramemex.aniblast.domain.models.parsed.NamesDto
import ru.bramemex.aniblast.domain.models.parsed.SimpleTitleInfoDto
import ru.bramemex.aniblast.domain.models.parsed.anime_go.AnimeInfoDto
import ru.bramemex.aniblast.domain.models.parsed.anime_go.DubberDto
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodeDto
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodeParameters
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodePlaylistDto
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodeType
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodesCountDto
import ru.bramemex.aniblast.domain.models.parsed.anime_go.RatingDto
import ru.bramemex.aniblast.domain.models.parsed.anime_go.TitleFilterDto
import util.document
import util.nullIfBlank

/**
 * The AnimeGO source (Site.ANIME_GO): catalogue, search and title pages read as HTML, episode
 * players as the JSON-wrapped HTML of the player endpoints, and each player's qualities through the
 * four video sources. Its continuations (Fetch*, Parse*, LoadSeries, SearchAnime) hold the state of
 * these functions.
 */
class BrabeDorParser(
    private val api: BrabeDorApi,
    private val sourceA: VideoSource2,
    private val sourceB: VideoSource2,
    private val sourceC: VideoSource2,
    private val sourceD: VideoSource2,
    private val remoteConfigReader: RemoteConfigReader,
    private val episodeGrouper: EpisodeGrouper,
) : SiteSource {

    /**
     * Every URL below is built from this property's baseUrl. An override's site argument reaches a
     * DTO only in getSeriesInfo, where the parameter shadows this property.
     */
    override val site: Site = Site.ANIME_GO

    /**
     * A fixed list of three sorts, built anew on each call. Its rating and createdAt keys match
     * the sort keys that getCatalogPage and getLatest pass to loadCatalog.
     */
    override fun listCategories(site: Site): List<Sort> = listOf(
        Sort("По рейтингу", "rating"),
        Sort("По дате добавления", "createdAt"),
        Sort("По названию", "title"),
    )

    /**
     * The home screen gets only the genre chips, which is an empty list when the filter form has
     * no genre options.
     */
    override suspend fun loadHome(site: Site): List<FilterDto> = loadFeatured()

    override fun supportsSearch(site: Site): Boolean = true

    override suspend fun search(site: Site, query: String, page: Int): List<SimpleTitleInfoDto> = searchPage(query, page)

    /**
     * Reads the screenshot block of the title page. Links whose href is missing or dropped by
     * nullIfBlank are skipped by mapNotNull.
     */
    override suspend fun getTitleDetails(site: Site, url: String): List<QualityImage> =
        page(url).select(".screenshots-block a.screenshots-item").mapNotNull { link ->
            val large = link.absUrl("href").nullIfBlank() ?: return@mapNotNull null
            // The thumbnail falls back to the large URL when there is no img or its src is
            // dropped, so both images of QualityImage are set.
            QualityImage(link.selectFirst("img")?.absUrl("src").nullIfBlank() ?: large, large)
        }

    /**
     * Here query is used as the sort key, not as search text; search text goes through search
     * instead.
     */
    override suspend fun getChapterPages(site: Site, filters: List<Any?>, query: String, page: Int): List<SimpleTitleInfoDto> =
        loadCatalog(filters, query, page)

    /**
     * Newest titles: the first catalogue page sorted by createdAt, with no filters.
     */
    override suspend fun getLatest(site: Site): List<SimpleTitleInfoDto> = loadCatalog(emptyList(), "createdAt", 1)

    override suspend fun getSeriesInfo(site: Site, url: String): AnimeInfoDto {
        val doc = page(url)
        // Maps each dt label to the trimmed text of the element after it, or an empty string when
        // there is none. If a label repeats, associate keeps its last value.
        val info = doc.select(".anime-info dt").associate { it.text().trim() to (it.nextElementSibling()?.text()?.trim() ?: "") }
        // The id is every digit after the URL's last hyphen, so ".../title-123" gives 123. A URL
        // with no digits there throws ParseException.
        val id = url.substringAfterLast('-').filter(Char::isDigit).toIntOrNull() ?: throw ParseException()
        // Any failure while loading episodes becomes an empty list, so the rest of the page still
        // loads.
        val episodes = runCatching { parseEpisodes(id) }.getOrDefault(emptyList())
        // The announced total is the number before the first space of the episodes entry, so "12
        // of 24" gives 12. Without one, the count shows "?" beside the parsed episode count.
        val total = info["Эпизоды"]?.substringBefore(' ')?.toIntOrNull()
        // A missing title heading throws ParseException. The rating's comma decimal becomes a
        // point, and a rating that can't be parsed becomes 0f.
        return AnimeInfoDto(
            site, url, info["Статус"], doc.selectFirst(".anime-poster img")?.absUrl("src")?.let { QualityImage(it, it) }, id,
            NamesDto(doc.selectFirst(".anime-title h1")?.text() ?: throw ParseException(), doc.selectFirst(".anime-title ul li")?.text()),
            EpisodesCountDto(episodes.size, total?.toString() ?: "?"), null,
            doc.select(".anime-info dd.genres a").map { it.text() }, info["Возрастные ограничения"],
            doc.select(".anime-info dd.dubbing a").map { it.text() }, info["Тип"], info["Длительность"],
            RatingDto(doc.selectFirst(".rating-value")?.text()?.replace(',', '.')?.toFloatOrNull() ?: 0f, 10),
            doc.selectFirst(".anime-info dd.release")?.text(), doc.selectFirst(".description")?.text().orEmpty(),
            doc.select(".related-anime .animes-list-item").mapNotNull(::card), episodes,
        )
    }

    /**
     * The popular entry is a single random title URL, not a list.
     */
    override suspend fun fetchPopular(site: Site): String = loadRandomUrl()

    /** One episode of title [animeId]: the player's entry of that number. */
    override suspend fun getEpisode(site: Site, animeId: Int, episode: Int): EpisodeDto =
        parseEpisode(parseEpisodes(animeId).firstOrNull { it.dataEpisode == episode }?.dataId ?: throw ParseException(), episode)

    /**
     * The page size is applied by take after fetching, so a size larger than the site's page
     * returns the whole page.
     */
    override suspend fun getCatalogPage(site: Site, page: Int, pageSize: Int): List<SimpleTitleInfoDto> =
        loadCatalog(listOf(AppliedFilter.Chip("status", "ongoing")), "rating", page).take(pageSize)

    /** New episodes from the home page's update list. */
    suspend fun getUpdates(): List<AnimeNewEpisodeDto> = loadUpdates().select(".last-update-item").mapNotNull { item ->
        AnimeNewEpisodeDto(
            item.absUrl("href").nullIfBlank() ?: return@mapNotNull null, site,
            item.selectFirst(".last-update-episode")?.text()?.filter(Char::isDigit)?.toIntOrNull() ?: return@mapNotNull null,
            item.selectFirst(".last-update-episode")?.text(),
            item.selectFirst("img")?.absUrl("data-src")?.let { QualityImage(it, it) },
            item.selectFirst(".last-update-title")?.text() ?: return@mapNotNull null,
        )
    }

    /**
     * The home page, whose update list getUpdates reads.
     */
    suspend fun loadUpdates(): Document = page(site.baseUrl)

    /** Genre chips from the catalogue's filter form. */
    suspend fun loadFeatured(): List<FilterDto> {
        // Each option of the genre select becomes a TitleFilterDto keyed "genres", holding the
        // option's value attribute and its visible text.
        val genres = page("${site.baseUrl}/anime").select("#filter-genres option").map {
            TitleFilterDto("genres", it.attr("value"), it.text())
        }
        // When there are no options the result is an empty list rather than an empty chip group.
        return listOfNotNull(genres.takeIf { it.isNotEmpty() }?.let { FilterDto.Chips("Жанры", it) })
    }

    /** A random title: the page that /anime/random redirects to. */
    suspend fun loadRandomUrl(): String =
        api.fetchPage("${site.baseUrl}/anime/random").raw().request.url.toString()

    /**
     * The query is URL-encoded as UTF-8, so spaces and non-Latin letters survive. Results use the
     * same card parsing as the catalogue.
     */
    suspend fun searchPage(query: String, page: Int): List<SimpleTitleInfoDto> =
        page("${site.baseUrl}/search/anime?q=${URLEncoder.encode(query, "UTF-8")}&page=$page").select(".animes-list-item").mapNotNull(::card)

    /** Catalogue page: chips become query parameters, query is the sort key. */
    suspend fun loadCatalog(filters: List<Any?>, query: String, page: Int): List<SimpleTitleInfoDto> {
        // Chips are grouped by queryTitle in first-seen order, and each group becomes one
        // parameter with comma-joined values. Genre chips 1 and 5 plus a status chip give
        // "&genres=1,5&status=ongoing". Filters of any other kind are ignored.
        val chips = filters.filterIsInstance<AppliedFilter.Chip>().groupBy { it.queryTitle }
            .entries.joinToString("") { (key, values) -> "&$key=" + values.joinToString(",") { it.queryValue } }
        // Sorting is always descending. The chip string comes after page, so an empty filter list
        // adds nothing.
        return page("${site.baseUrl}/anime?sort=$query&direction=desc&page=$page$chips").select(".animes-list-item").mapNotNull(::card)
    }

    /** The episode list of the player page of title [id]. */
    suspend fun parseEpisodes(id: Int): List<EpisodeParameters> =
        content("${site.baseUrl}/anime/$id/player?_allow=true").select(".video-player-bar-series-item").map {
            // A missing or non-numeric data-episode becomes 0, and the filler class marks filler
            // episodes. data-id is kept because parseEpisode needs it.
            EpisodeParameters(it.attr("data-id"), it.attr("data-episode").toIntOrNull() ?: 0, it.attr("data-episode-title").nullIfBlank(),
                it.attr("data-episode-released").nullIfBlank(), if (it.hasClass("filler")) EpisodeType.FILLER else EpisodeType.DEFAULT)
        }

    /** One episode: the playlists of every dubber through each video source, merged by voice. */
    suspend fun parseEpisode(dataId: String, number: Int): EpisodeDto {
        // Dubbers and player links are fetched one after the other, each with its own request to
        // the same series URL.
        val dubbers = loadDubbers(dataId)
        val players = parseVideoLinks(dataId)
        // The four sources run as async children of one coroutineScope. The call returns only when
        // all of them finish, and a failure in one cancels the others and is rethrown.
        val playlists = coroutineScope {
            listOf(sourceA, sourceB, sourceC, sourceD).map { source -> async { source.collectSeries(players, dubbers, this@BrabeDorParser) } }.awaitAll()
        }.flatten()
        // The flattened playlists, in source order, go to the episode grouper to be merged by
        // voice. The episode number is the one the caller passed.
        return EpisodeDto(number, null, playlist = episodeGrouper.groupEpisodesByVoice(playlists))
    }

    suspend fun loadDubbers(dataId: String): List<DubberDto> =
        content("${site.baseUrl}/anime/series?id=$dataId").select("#video-dubbing .video-player-toggle-item").mapNotNull {
            // Toggle items whose data-dubbing isn't a number are skipped; the dubber's name is the
            // item's trimmed text.
            DubberDto(it.attr("data-dubbing").toIntOrNull() ?: return@mapNotNull null, it.text().trim())
        }

    suspend fun parseVideoLinks(dataId: String): org.jsoup.select.Elements =
        content("${site.baseUrl}/anime/series?id=$dataId").select("#video-players .video-player-toggle-item")

    /**
     * Each HTML page is fetched through api.fetchPage and turned into a Document by util.document;
     * the player endpoints use content instead.
     */
    private suspend fun page(url: String): Document = document(api.fetchPage(url))

    /** The player endpoints answer JSON whose "content" holds the HTML. */
    private suspend fun content(url: String): Document {
        // A null body throws ParseException. A body that isn't a JSON object, or has no string
        // "content" field, makes the parse below throw.
        val body = api.fetchPageWithHeader(url).body()?.string() ?: throw ParseException()
        // Passing the base URL lets the callers' absUrl calls resolve relative links in the
        // extracted HTML.
        return Jsoup.parse(JsonParser.parseString(body).asJsonObject.get("content").asString, site.baseUrl)
    }

    private fun card(item: Element): SimpleTitleInfoDto? {
        // An item without a .h5 link yields null, which mapNotNull in each caller drops.
        val link = item.selectFirst(".h5 a") ?: return null
        // The data-original attribute is preferred, with the plain src as fallback; an item with
        // no img gets no poster.
        val poster = item.selectFirst("img")?.let { it.absUrl("data-original").nullIfBlank() ?: it.absUrl("src") }
        return SimpleTitleInfoDto(
            site, link.absUrl("href"), poster?.let { QualityImage(it, it) },
            NamesDto(link.text(), item.selectFirst(".text-gray-dark-6")?.text()),
            item.selectFirst(".anime-type")?.text(), item.selectFirst(".anime-year")?.text()?.toIntOrNull(),
            item.selectFirst(".p-rate-flag__text")?.text()?.replace(',', '.')?.toFloatOrNull(),
        )
    }
}

/** A player address carried as URL-safe base64 in data-player. */
internal val String.decodeBase64Url: String
    get() = String(Base64.decode(this, Base64.URL_SAFE or Base64.NO_WRAP)).let { if (it.startsWith("//")) "https:$it" else it }
