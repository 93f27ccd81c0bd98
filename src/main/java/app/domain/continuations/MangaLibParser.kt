/*
 * Adapts a manga site's HTTP API, reached through the injected MangaLibApi, to the LocalSiteSource
 * contract by turning its response models into the app's listing, detail, chapter and page DTOs.
 * Titles are identified by their slug, and chapters by a composite id that buildChapterId writes
 * and getAuthor splits apart again. getTitle and getAuthor both reuse getSearchResults to load the
 * chapter list, so its filtering and order decide the first chapter, the chapter count and which
 * chapter counts as next. Missing response bodies in the core calls raise ParseException, while
 * listing calls fall back to empty lists.
 */
package app.domain.continuations

import app.api.MangaLibApi
import java.text.SimpleDateFormat
import java.util.Locale
import network.RequestConfig
import ru.bramemex.aniblast.domain.models.AppliedFilter
import ru.bramemex.aniblast.domain.models.ChapterDataDto
import ru.bramemex.aniblast.domain.models.ParseException
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.Sort
import ru.bramemex.aniblast.domain.models.parsed.ChapterDto
import ru.bramemex.aniblast.domain.models.parsed.ChapterPageDto
import ru.bramemex.aniblast.domain.models.parsed.FilterDto
import ru.bramemex.aniblast.domain.models.parsed.MangaInfoDto
import ru.bramemex.aniblast.domain.models.parsed.NamesDto
import ru.bramemex.aniblast.domain.models.parsed.SimpleTitleInfoDto
import ru.bramemex.aniblast.domain.models.parsed.anime_go.RatingDto
import ru.bramemex.aniblast.domain.models.parsed.anime_go.TitleFilterDto
import ru.bramemex.aniblast.parsers.manga.mangalib.models.MangaDetailsPDTO
import ru.bramemex.aniblast.parsers.manga.mangalib.models.MangaItemPDTO
import ru.bramemex.aniblast.parsers.manga.mangalib.models.MangaSimilarResponse
import app.playlist2.LocalSiteSource
import util.nullIfBlank

/**
 * Stateless apart from the shared dateFormat; requestConfig is read only for the User-Agent
 * attached to page image requests.
 */
class MangaLibParser(
    private val api: MangaLibApi,
    private val requestConfig: RequestConfig
) : LocalSiteSource {

    /**
     * The pattern has no zone, so parsed chapter timestamps are read in the JVM default time zone,
     * and any text after the seconds is ignored by parse.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

    override val site: Site = Site.MANGA_LIB

    override fun hasFilters(site: Site): Boolean = true

    /**
     * Returns sort options rather than genres; each queryValue is later passed unchanged as the
     * sort key in getImages.
     */
    override fun listGenres(site: Site): List<Sort> {
        return listOf(
            Sort(title = "По популярности", queryValue = "rating_score"),
            Sort(title = "По рейтингу", queryValue = "rate_avg"),
            Sort(title = "По просмотрам", queryValue = "views"),
            Sort(title = "По количеству глав", queryValue = "chap_count"),
            Sort(title = "По дате релиза", queryValue = "releaseDate"),
            Sort(title = "По дате обновления", queryValue = "last_chapter_at")
        )
    }

    /**
     * Builds filter chip groups from the constants endpoint and throws ParseException if the body
     * or its data is null.
     */
    override suspend fun loadFeatured(site: Site): List<FilterDto.Chips> {
        val constants = api.getConstants().body() ?: throw ParseException()
        val data = constants.data ?: throw ParseException()

        // Only entries whose siteIds contain 1 are kept, and entries lacking an id or a name are
        // dropped by the early return inside mapNotNull.
        val genres = data.genres.orEmpty().filter { genre ->
            genre.siteIds?.contains(1) == true
        }.mapNotNull { genre ->
            TitleFilterDto(
                queryTitle = "genres[]",
                queryValue = genre.id ?: return@mapNotNull null,
                filterTitle = genre.name ?: return@mapNotNull null
            )
        }

        val statuses = data.statuses.orEmpty().filter { status ->
            status.siteIds?.contains(1) == true
        }.mapNotNull { status ->
            TitleFilterDto(
                queryTitle = "status[]",
                queryValue = status.id ?: return@mapNotNull null,
                filterTitle = status.label ?: return@mapNotNull null
            )
        }

        val formats = data.format.orEmpty().filter { format ->
            format.siteIds?.contains(1) == true
        }.mapNotNull { format ->
            TitleFilterDto(
                queryTitle = "format[]",
                queryValue = format.id ?: return@mapNotNull null,
                filterTitle = format.name ?: return@mapNotNull null
            )
        }

        // The type chips are fixed rather than taken from the constants response, so this group is
        // always present.
        val types = listOf(
            TitleFilterDto(queryTitle = "types[]", queryValue = "1", filterTitle = "Манга"),
            TitleFilterDto(queryTitle = "types[]", queryValue = "4", filterTitle = "OEL-манга"),
            TitleFilterDto(queryTitle = "types[]", queryValue = "5", filterTitle = "Манхва"),
            TitleFilterDto(queryTitle = "types[]", queryValue = "6", filterTitle = "Маньхуа"),
            TitleFilterDto(queryTitle = "types[]", queryValue = "8", filterTitle = "Руманга"),
            TitleFilterDto(queryTitle = "types[]", queryValue = "9", filterTitle = "Комикс")
        )

        // Groups come out in the order status, type, format, genres, and an empty group is left
        // out; for example, if no status passes the filter, the type chips come first.
        return listOfNotNull(
            statuses.takeIf { it.isNotEmpty() }?.let { FilterDto.Chips(title = "Статус", values = it) },
            FilterDto.Chips(title = "Тип", values = types),
            formats.takeIf { it.isNotEmpty() }?.let { FilterDto.Chips(title = "Формат", values = it) },
            genres.takeIf { it.isNotEmpty() }?.let { FilterDto.Chips(title = "Жанры", values = it) }
        )
    }

    override suspend fun browse(site: Site, query: String, page: Int): List<SimpleTitleInfoDto> {
        // An empty sort key is sent; a null body yields an empty list and items without a slug are
        // dropped.
        val response = api.searchManga(page = page, searchQuery = query, sortBy = "").body()
        return response?.data.orEmpty().mapNotNull { it.toSimpleTitleInfo() }
    }

    override suspend fun getTitle(site: Site, url: String): MangaInfoDto? {
        // Only the details call is required. Failures in the similar, relations and chapter calls
        // are swallowed and leave those fields null or empty.
        val details = api.getMangaDetails(slugUrl = url).body()?.data ?: throw ParseException()
        val similar = runCatching {
            api.getSimilarManga(slugUrl = url).body()?.data
        }.getOrNull()
        val similarTitles = similar.toSimilarTitles()
        val related = runCatching {
            api.getMangaRelations(slugUrl = url).body()?.data
        }.getOrNull().toSimilarTitles()

        val chapters = runCatching {
            getSearchResults(site, url, 1)
        }.getOrNull()

        val firstChapter = chapters?.firstOrNull()
        // The first chapter is the first entry that getSearchResults returns, so the API's chapter
        // order decides it; it is null if the chapter load failed or returned nothing.
        val firstChapterUrl = firstChapter?.let { buildChapterId(url, it.volume, it.number) }

        return MangaInfoDto(
            site = this.site,
            url = url,
            firstChapterUrl = firstChapterUrl,
            poster = details.cover.coverImage(),
            type = details.type?.label,
            names = details.toNamesDto(),
            chapterAmount = chapters?.size,
            genres = details.genres.orEmpty().mapNotNull { genre -> genre.name },
            ageOfRestriction = details.ageRestriction?.label,
            status = details.status?.label,
            rating = RatingDto(details.rating?.average?.toFloatOrNull() ?: 0f, 10),
            dateOfReleased = details.releaseDate,
            description = details.summary,
            seeAlso = similarTitles.orEmpty(),
            linkedMangas = related.orEmpty(),
        )
    }

    /**
     * Asks for page 1 in random order and returns the slug of the first hit, throwing
     * ParseException if there is none.
     */
    override suspend fun getRecent(site: Site): String {
        val randomManga = api.searchManga(
            page = 1,
            searchQuery = "",
            sortBy = "random_order"
        ).body()?.data?.firstOrNull() ?: throw ParseException()
        return randomManga.slugUrl ?: throw ParseException()
    }

    /**
     * Takes a composite chapter id and returns that chapter's pages together with the id of the
     * chapter that follows it.
     */
    override suspend fun getAuthor(site: Site, url: String): ChapterDataDto {
        // The id is split on CHAPTER_SEPARATOR into slug, volume and number, which is the reverse
        // of buildChapterId.
        val (slug, volume, number) = runCatching {
            url.split(CHAPTER_SEPARATOR)
        }.getOrNull() ?: throw ParseException()
        val chapter = api.getMangaChapter(slugUrl = slug, number = number, volume = volume).body()?.data ?: throw ParseException()
        // The whole chapter list is loaded again to find the successor. For a list [vol 1 ch 1,
        // vol 1 ch 2] and current vol 1 ch 1, the index is 0 and the next chapter is vol 1 ch 2.
        // An unmatched chapter (index -1) or the last one gives null.
        val chapters = getSearchResults(site, slug, 1)
        val chapterIndex = chapters.indexOfFirst { it.number == number && it.volume == volume }
        val nextChapter = if (chapterIndex < 0) null else chapters.getOrNull(chapterIndex + 1)
        return ChapterDataDto(
            title = "Том $volume Глава $number",
            url = buildChapterId(slug, chapter.volume, chapter.number),
            nextPage = nextChapter?.url,
            pages = chapter.pages.orEmpty().mapIndexed { index, page ->
                val pageUrl = "https://$IMAGE_HOST/${page.slugUrl}"
                // Pages are numbered from 1 in response order. In the header map the User-Agent
                // entry is added last, so it would win over a key of the same name in
                // IMAGE_HEADERS.
                ChapterPageDto(
                    image = QualityImage(lowUrl = pageUrl, highUrl = pageUrl),
                    number = index + 1,
                    title = "Том $volume Глава $number",
                    requestHeaders = IMAGE_HEADERS + mapOf("User-Agent" to requestConfig.userAgent())
                )
            }
        )
    }

    /**
     * The author parameter is the title slug. All chapters come from one request, so any page
     * after the first returns an empty list.
     */
    override suspend fun getSearchResults(site: Site, author: String, page: Int): List<ChapterDto> {
        if (page > 1) return emptyList()
        val chapters = api.getMangaChapters(slugUrl = author).body()?.data ?: throw ParseException()
        // A chapter is kept if at least one branch has no view restriction or is open. A chapter
        // with no branches is dropped, because any on an empty list is false.
        return chapters.filter { chapter ->
            chapter.branches.orEmpty().any { branch ->
                branch.restrictedView == null || branch.restrictedView.isOpen == true
            }
        }.map { chapter ->
            val title = buildString {
                append("Том ")
                append(chapter.volume)
                append(" Глава ")
                append(chapter.number)
                // The chapter name is checked but not added to the title.
                chapter.name?.takeIf { it.isBlank().not() }?.let { name ->
                }
            }
            // The release time comes from the first branch only; it stays null when that branch
            // has no timestamp.
            ChapterDto(
                url = buildChapterId(author, chapter.volume, chapter.number),
                title = title,
                dateOfReleased = chapter.branches?.firstOrNull()?.created_at
                    ?.let { dateFormat.parse(it)?.time },
                number = chapter.number,
                volume = chapter.volume
            )
        }
    }

    /**
     * getPopular and getSchedule share the root page request and read its popular and newest lists
     * respectively.
     */
    override suspend fun getPopular(site: Site): List<SimpleTitleInfoDto> {
        return api.getRootPage().body()?.data?.popular.orEmpty().mapNotNull { it.toSimpleTitleInfo() }
    }

    override suspend fun getSchedule(site: Site): List<SimpleTitleInfoDto> {
        return api.getRootPage().body()?.data?.newest.orEmpty().mapNotNull { it.toSimpleTitleInfo() }
    }

    /**
     * Only Chip filters are used, grouped by queryTitle; for example, genres[]=a, genres[]=b and
     * types[]=1 become {genres[]: [a, b], types[]: [1]}. Chips with other query titles are
     * ignored.
     */
    override suspend fun getImages(
        site: Site,
        filters: List<Any?>,
        query: String,
        page: Int
    ): List<SimpleTitleInfoDto> {
        // Chips that share a queryTitle are all sent, as repeated keys.
        val queryParams = filters.filterIsInstance<AppliedFilter.Chip>().groupBy({ filter ->
            filter.queryTitle
        }) { filter -> filter.queryValue }
        return api.getMangaList(
            page = page,
            sortBy = query,
            genres = queryParams["genres[]"].orEmpty(),
            statuses = queryParams["status[]"].orEmpty(),
            formats = queryParams["format[]"].orEmpty(),
            types = queryParams["types[]"].orEmpty()
        ).body()?.data.orEmpty().mapNotNull { it.toSimpleTitleInfo() }
    }

    /**
     * Items without a slug return null so that callers using mapNotNull skip them.
     */
    private fun MangaItemPDTO.toSimpleTitleInfo(): SimpleTitleInfoDto? {
        val slug = this.slugUrl ?: return null
        return SimpleTitleInfoDto(
            site = this@MangaLibParser.site,
            url = slug,
            poster = cover.coverImage(),
            names = this.toNamesDto(),
            type = this.type?.label,
            null,
            rating = rating?.average?.toFloatOrNull()
        )
    }

    private fun MangaItemPDTO.toNamesDto(): NamesDto {
        return buildNames(engName = this.engName, rusName = this.rusName, name = this.name)
    }

    private fun MangaDetailsPDTO.toNamesDto(): NamesDto {
        return buildNames(engName = this.engName, rusName = this.rusName, name = this.name)
    }

    /**
     * The English name falls back to name, and the Russian one to the English name. For example,
     * engName blank, rusName null and name "X" give the title "X" and no alternative title,
     * because the two are equal.
     */
    private fun buildNames(engName: String?, rusName: String?, name: String?): NamesDto {
        val english = engName.nullIfBlank() ?: name
        val russian = rusName.nullIfBlank() ?: english.orEmpty()
        return NamesDto(
            title = russian,
            alternativeTitle = english.takeIf { it != russian }
        )
    }

    /**
     * Keeps only media whose site is 1. A null list stays null, and callers replace it with an
     * empty list.
     */
    private fun List<MangaSimilarResponse.Result>?.toSimilarTitles(): List<SimpleTitleInfoDto>? {
        return this?.filter { result -> result.media.site == 1 }?.mapNotNull { result ->
            result.media.toSimpleTitleInfo()
        }
    }

    /**
     * Returns null when there is no default image; the low-quality URL uses the thumbnail when
     * present and otherwise the default image.
     */
    private fun MangaItemPDTO.Cover?.coverImage(): QualityImage? {
        val base = this?.default ?: return null
        return QualityImage(lowUrl = this.thumbnail ?: base, highUrl = base)
    }

    /**
     * Returns an empty id when the volume or number is blank. Otherwise the three parts are joined
     * with the separator, which getAuthor relies on to split them again.
     */
    private fun buildChapterId(slug: String, volume: String?, number: String?): String {
        if (volume.isNullOrBlank() || number.isNullOrBlank()) return ""
        return "$slug${CHAPTER_SEPARATOR}$volume${CHAPTER_SEPARATOR}$number"
    }

    private companion object {
        /**
         * Host that page image paths are appended to in getAuthor.
         */
        const val IMAGE_HOST = "img3.cdnlibs.org"
        const val CHAPTER_SEPARATOR = "&separator_chapter&"
        /**
         * Sent with every page image request in addition to the configured User-Agent.
         */
        val IMAGE_HEADERS = mapOf(
            "sec-ch-ua-platform" to "\"Android\"",
            "Referer" to "https://mangalib.me/",
        )
    }
}
