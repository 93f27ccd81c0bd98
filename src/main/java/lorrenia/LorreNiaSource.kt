/*
 * Scrapes a manga site's HTML with Jsoup into the app's listing, title, chapter-list and
 * reader-page models. Every page load goes through fetchDocument, which fetches via
 * api.fetchPageBody, parses the body against the page URL, and records any CSRF meta token in the
 * shared csrfToken field. loadMoreChapters later uses that token to POST for the rest of a long
 * chapter list, refreshing it once on HTTP 419. Listing pages all pass through fetchTitleList and
 * parseTitleCard, and relative links are made absolute by toAbsoluteUrl. Each override passes
 * ParseException and ParseExceptionWithMessage through unchanged and wraps any other exception in
 * ParseException.
 */
package lorrenia

import app.api.MangaLibReaderApi
import util.notEmpty
import util.toDateMillis
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import ru.bramemex.aniblast.domain.models.AppliedFilter
import ru.bramemex.aniblast.domain.models.ChapterDataDto
import ru.bramemex.aniblast.domain.models.ParseException
import ru.bramemex.aniblast.domain.models.ParseExceptionWithMessage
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
import app.playlist2.LocalSiteSource

class LorreNiaSource(
    val api: MangaLibReaderApi,
) : LocalSiteSource {
    @Volatile
    var csrfToken: String? = null

    override val site: Site = Site.MANGA_BUFF

    /**
     * The site argument is ignored; each Sort pairs a label with the value that getImages sends as
     * the sort query parameter.
     */
    override fun listGenres(site: Site): List<Sort> = listOf(
        Sort("Популярные", "views"),
        Sort("Обновленные", "updated_at"),
        Sort("По рейтингу", "rating"),
        Sort("По новинкам", "created_at"),
    )

    /**
     * Builds three chip groups, each tagged with its query key so that getImages can send the
     * selected chips back as query parameters.
     */
    override suspend fun loadFeatured(site: Site): List<FilterDto> = buildList {
        add(
            FilterDto.Chips(
                title = "Жанры",
                values = GENRE_FILTERS.toTitleFilters("genres[]"),
            )
        )
        add(
            FilterDto.Chips(
                title = "Тип",
                values = TYPE_FILTERS.toTitleFilters("type_id[]"),
            )
        )
        add(
            FilterDto.Chips(
                title = "Статус",
                values = STATUS_FILTERS.toTitleFilters("status_id[]"),
            )
        )
    }

    override fun hasFilters(site: Site): Boolean = false

    /**
     * The site argument is ignored in favour of this.site; q is always sent, even when empty.
     */
    override suspend fun browse(
        site: Site,
        query: String,
        page: Int
    ): List<SimpleTitleInfoDto> {
        try {
            val url = "${this.site.baseUrl}/search"
                .toHttpUrl()
                .newBuilder()
                .addQueryParameter("q", query)
                .also {
                    // Page 1 leaves out the page parameter, so the first page is requested as a
                    // plain search URL.
                    if (page != 1) it.addQueryParameter("page", page.toString())
                }
                .build()
                .toString()
            return fetchTitleList(url)
        } catch (e: ParseExceptionWithMessage) {
            throw e
        } catch (e: ParseException) {
            throw e
        } catch (e: Exception) {
            throw ParseException(e)
        }
    }

    override suspend fun getPopular(site: Site): List<SimpleTitleInfoDto> {
        try {
            return fetchTitleList("${this.site.baseUrl}/manga/top")
        } catch (e: ParseExceptionWithMessage) {
            throw e
        } catch (e: ParseException) {
            throw e
        } catch (e: Exception) {
            throw ParseException(e)
        }
    }

    override suspend fun getSchedule(site: Site): List<SimpleTitleInfoDto> {
        try {
            val doc = fetchDocument(this.site.baseUrl)
            // Finds the card block that follows the heading; the containsOwn match is tried first,
            // and contains also matches text inside child elements. A missing section gives an
            // empty list rather than an error.
            val section = doc.selectFirst(
                ".secondary-title:containsOwn(Горячие новинки) + .cards"
            ) ?: doc.selectFirst(
                ".secondary-title:contains(Горячие новинки) + .cards"
            )
            return section?.select("a.cards__item")?.mapNotNull(::parseTitleCard) ?: emptyList()
        } catch (e: ParseExceptionWithMessage) {
            throw e
        } catch (e: ParseException) {
            throw e
        } catch (e: Exception) {
            throw ParseException(e)
        }
    }

    override suspend fun getImages(
        site: Site,
        chips: List<Any?>,
        sort: String,
        page: Int
    ): List<SimpleTitleInfoDto> {
        try {
            // Adds one query parameter per AppliedFilter.Chip, so several chips with the same key
            // become repeated parameters; entries of any other type in chips are ignored.
            val url = "${this.site.baseUrl}/manga".toHttpUrl().newBuilder().apply {
                chips.filterIsInstance<AppliedFilter.Chip>().forEach {
                    addQueryParameter(it.queryTitle, it.queryValue)
                }
                addQueryParameter("sort", sort)
                if (page != 1) addQueryParameter("page", page.toString())
            }.build().toString()

            return fetchTitleList(url)
        } catch (e: ParseExceptionWithMessage) {
            throw e
        } catch (e: ParseException) {
            throw e
        } catch (e: Exception) {
            throw ParseException(e)
        }
    }

    /**
     * The query is used directly as the title page URL.
     */
    override suspend fun getTitle(site: Site, query: String): MangaInfoDto {
        try {
            val url = query
            val doc = fetchDocument(url)

            // An age-gate overlay means the real content is absent; the message exception passes
            // through the catch clauses unchanged, so callers get the text.
            if (doc.selectFirst(".adult-modal") != null) {
                throw ParseExceptionWithMessage("Для просмотра этого контента требуется авторизация на lorrenia.ru (18+).")
            }

            val titleName = doc.selectFirst(".manga__name, h1, .manga-mobile__name")?.text() ?: ""

            // Keeps only the first non-blank alternative name, from either the desktop or the
            // mobile layout.
            val altNames =
                doc.select(".manga__name-alt > span, .manga-mobile__name-alt > span").eachText()
                    .filter { it.isNotBlank() }
                    .firstOrNull()

            val description = doc.selectFirst(".manga__description")?.text()?.trim()
            val links = doc.select(".manga__middle-links > a, .manga-mobile__info > a")

            val type = links
                .firstOrNull { it.attr("href").contains("/types/") }
                ?.text()
                ?.notEmpty()

            // Matches the whole trimmed link text, so "2015" gives 2015, while "2015 г." or "1890"
            // gives nothing.
            val releaseYear = links
                .firstNotNullOfOrNull { link ->
                    link.text()
                        .trim()
                        .takeIf { text -> text.matches(YEAR_PATTERN) }
                        ?.toIntOrNull()
                }

            val status = links
                .firstOrNull { it.attr("href").contains("status_id") }
                ?.text()
                ?.notEmpty()

            val genres = doc.select(".tags a.tags__item").eachText().filter { it.isNotBlank() }.distinct()

            // Takes the first tag whose whole trimmed text is digits followed by a plus sign, such
            // as "16+".
            val ageRating = doc.select(".tags .tags__item")
                .firstOrNull { it.text().trim().matches(CHAPTER_COUNT_PATTERN) }
                ?.text()
                ?.trim()

            // A decimal comma is turned into a dot, so "8,7" parses as 8.7; missing or unparseable
            // text gives 0.
            val rating = doc.selectFirst(".manga__rating")
                ?.text()
                ?.replace(',', '.')
                ?.toFloatOrNull()
                ?: 0f

            // Falls back to a poster path built from the URL's last path segment when the page has
            // no usable image.
            val poster = doc.selectFirst(".manga__img img, img.manga-mobile__image")
                ?.attr("src")
                ?.toAbsoluteUrl()
                ?: buildPosterUrl(url)

            // Drops the query string, so "…/a.jpg?v=3" is stored as "…/a.jpg".
            val posterUrl = poster?.substringBefore("?")

            // Chapters are optional here: a failure leaves the list empty
            val chapters = runCatching { getSearchResults(site, url, 1) }.getOrNull() ?: emptyList()

            // Takes the last entry of the parsed chapter list as the first chapter's URL; with no
            // chapters it is null, and totalChapters is null as well.
            val firstChapter = chapters.lastOrNull()?.url

            val totalChapters = chapters.size.takeIf { it > 0 }

            return MangaInfoDto(
                this.site,
                url,
                firstChapter,
                posterUrl?.let { QualityImage(it, it) },
                type,
                NamesDto(titleName, altNames),
                totalChapters,
                genres,
                ageRating,
                status,
                RatingDto(rating, 10),
                releaseYear?.toString(),
                description,
                emptyList(),
                null,
            )
        } catch (e: ParseExceptionWithMessage) {
            throw e
        } catch (e: ParseException) {
            throw e
        } catch (e: Exception) {
            throw ParseException(e)
        }
    }

    override suspend fun getRecent(site: Site): String = ""

    /**
     * Loads a chapter's reader page and returns its title, page images and the URL of the
     * following chapter.
     */
    override suspend fun getAuthor(site: Site, query: String): ChapterDataDto {
        try {
            val url = query
            val doc = fetchDocument(url)

            if (doc.selectFirst(".adult-modal") != null) {
                throw ParseExceptionWithMessage("Для просмотра этого контента требуется авторизация на lorrenia.ru (18+).")
            }

            // Joins the chapter name and the chapter selector text with a dash when the second is
            // present, and otherwise uses the document title or an empty string.
            val chapterTitle = doc.selectFirst(".reader__controls-name")?.text()?.let { name ->
                    val suffix = doc.selectFirst(".reader__chapters")?.text()?.trim()
                    if (suffix.isNullOrBlank()) name else "$name — $suffix"
                }
                ?: doc.selectFirst("title")?.text().orEmpty()

            // The index counts every img, including skipped ones, so with three images where the
            // second has neither data-src nor src, the kept pages are numbered 1 and 3.
            val images = doc.select(".reader__pages img")
                .mapIndexedNotNull { pageIndex, img ->
                    val src = img.attr("data-src").notEmpty() ?: img.attr("src").notEmpty()
                        ?: return@mapIndexedNotNull null
                    // toAbsoluteUrl returns null only for blank input, and src is not blank here,
                    // so the fallback never changes the result.
                    val resolvedSrc = src.toAbsoluteUrl() ?: src
                    ChapterPageDto(
                        QualityImage(resolvedSrc, resolvedSrc),
                        number = pageIndex.inc(),
                        title = chapterTitle
                    )
                }

            val nextChapterUrl = findNextChapterUrl(url, doc)

            return ChapterDataDto(
                title = chapterTitle,
                url = url,
                nextPage = nextChapterUrl,
                pages = images,
            )
        } catch (e: ParseExceptionWithMessage) {
            throw e
        } catch (e: ParseException) {
            throw e
        } catch (e: Exception) {
            throw ParseException(e)
        }
    }

    /**
     * The query is a title page URL; this returns that title's chapters rather than search hits.
     */
    override suspend fun getSearchResults(
        site: Site,
        query: String,
        page: Int,
    ): List<ChapterDto> {
        try {
            // All chapters come with the first page
            if (page > 1) return emptyList()

            // First-page chapters are parsed in document order, and any extra chapters are
            // appended after them.
            val doc = fetchDocument(query)
            val chapters = doc.select("a.chapters__item")
                .map(::parseChapter)
                .toMutableList()

            // Without the load trigger the page already shows every chapter, so no POST is made.
            if (doc.selectFirst(".load-chapters-trigger") == null) return chapters

            val mangaId = doc.selectFirst(".manga")
                ?.attr("data-id")
                ?.notEmpty()
                ?: return chapters

            // Loading the remaining chapters is best-effort; a failure keeps what was parsed
            runCatching {
                // Any error inside runCatching, including a failed token fetch, is swallowed here.
                val response = loadMoreChapters(query, mangaId)

                if (!response.isNullOrBlank()) {
                    // Parsing against baseUrl lets absUrl fallbacks in parseChapter resolve
                    // relative links in the fragment.
                    val moreDoc = Jsoup.parse(response, this.site.baseUrl)
                    chapters.addAll(
                        moreDoc.select("a.chapters__item").map(::parseChapter)
                    )
                }
            }

            return chapters
        } catch (e: ParseExceptionWithMessage) {
            throw e
        } catch (e: ParseException) {
            throw e
        } catch (e: Exception) {
            throw ParseException(e)
        }
    }

    /**
     * Sends the manga id and CSRF token to the chapters/load endpoint, passing the chapter URL and
     * the site base URL as further arguments; the response is returned unread.
     */
    suspend fun postChaptersLoad(
        baseChapterUrl: String,
        mangaId: String,
        token: String,
    ) = api.postReaderAjax(
        "${site.baseUrl}/chapters/load",
        token,
        baseChapterUrl,
        site.baseUrl,
        mangaId,
    )

    /**
     * Returns the raw body of the chapter POST, or null when no token can be obtained.
     */
    suspend fun loadMoreChapters(
        baseChapterUrl: String,
        mangaId: String,
    ): String? {
        // A cached token is used as is; only when none is cached is a page fetched to read one.
        val token = csrfToken ?: fetchCsrfToken(baseChapterUrl) ?: return null

        val response = postChaptersLoad(baseChapterUrl, mangaId, token)

        // Any status other than 419 returns its body, whether it is an error page or not.
        if (response.code() != 419) {
            return response.body()?.string()
        }

        // 419 means the CSRF token expired: fetch a fresh one and retry once
        csrfToken = null
        // fetchCsrfToken returns the field, which was just cleared, so a page with no token meta
        // gives null here instead of the stale token.
        val freshToken = fetchCsrfToken(baseChapterUrl) ?: return null

        val retried = postChaptersLoad(baseChapterUrl, mangaId, freshToken)
        // The retry happens only once, and its body is returned whatever its status.
        return retried.body()?.string()
    }

    /**
     * A missing body parses as an empty document, so selectors then find nothing instead of
     * throwing.
     */
    suspend fun fetchDocument(url: String): Document {
        val response = api.fetchPageBody(url)
        val doc = Jsoup.parse(
            response.body()?.string().orEmpty(),
            url
        )
        // The token is replaced only when the page carries a non-empty meta tag; otherwise the
        // previous value stays.
        doc.selectFirst("meta[name=csrf-token]")?.attr("content")?.notEmpty()?.let {
            csrfToken = it
        }
        return doc
    }

    fun String.toAbsoluteUrl(): String? {
        val normalized = trim().notEmpty() ?: return null

        return when {
            normalized.startsWith("http://") || normalized.startsWith("https://") -> normalized
            normalized.startsWith("//") -> "https:$normalized"
            normalized.startsWith("/") -> site.baseUrl + normalized
            else -> "${site.baseUrl}/$normalized"
        }
    }

    /**
     * For ".../manga/some-slug/" the trailing empty segment is skipped, giving
     * ".../img/manga/posters/some-slug.jpg"; a URL that toHttpUrl rejects gives null.
     */
    fun buildPosterUrl(mangaUrl: String): String? {
        val slug = runCatching {
            mangaUrl.toHttpUrl().pathSegments.lastOrNull { it.isNotBlank() }
        }.getOrNull() ?: return null

        return "${site.baseUrl}/img/manga/posters/$slug.jpg"
    }

    /**
     * Tries three sources in order: a navigate button with a next-arrow icon, a footer link whose
     * text contains "След", then the parent of the active chapter item when that parent is itself
     * a chapter item. A source that resolves to null or to the current chapter falls through to
     * the next.
     */
    fun findNextChapterUrl(chapterUrl: String, doc: Document): String? {
        return doc.select("a.navigate-button")
            .firstOrNull { it.selectFirst(".icon-new-arrow-next") != null }
            ?.let { resolveLink(chapterUrl, it) }
            ?: doc.select(".reader__footer > a[href]")
                .firstOrNull { it.text().contains("След", ignoreCase = true) }
                ?.let { resolveLink(chapterUrl, it) }
            ?: doc.selectFirst(".reader-chapters__item--active")
                ?.parent()
                ?.takeIf { it.hasClass("reader-chapters__item") }
                ?.let { resolveLink(chapterUrl, it) }
    }

    fun resolveLink(chapterUrl: String, link: Element): String? {
        val href = link.attr("href").notEmpty() ?: return null
        // A bare "#" link points nowhere and counts as no next chapter.
        if (href == "#") return null

        // Query, fragment and trailing slash are stripped before comparing, so "…/ch/5/?p=1"
        // matches "…/ch/5" and is rejected.
        val resolved = href.toAbsoluteUrl()
        // A link back to the current chapter is not a next chapter
        return if (
            resolved != null &&
            resolved.substringBefore("?").substringBefore("#").removeSuffix("/") !=
            chapterUrl.substringBefore("?").substringBefore("#").removeSuffix("/")
        ) resolved else null
    }

    /**
     * Cards without a link or a name are dropped by parseTitleCard, not reported as errors.
     */
    suspend fun fetchTitleList(url: String): List<SimpleTitleInfoDto> {
        val doc = fetchDocument(url)
        return doc.select("a.cards__item")
            .mapNotNull(::parseTitleCard)
    }

    /**
     * Fetching the page updates csrfToken as a side effect, and the field is then read back.
     */
    suspend fun fetchCsrfToken(url: String): String? {
        fetchDocument(url)
        return csrfToken
    }

    /**
     * Returns null when the card has no link or no name. The type text is cut at the first comma,
     * so "Манхва, 2020" gives "Манхва". Unlike getTitle, an unparseable rating stays null.
     */
    fun parseTitleCard(element: Element): SimpleTitleInfoDto? {
        val href = element.attr("href").notEmpty() ?: element.absUrl("href").notEmpty() ?: return null
        val titleUrl = href.toAbsoluteUrl() ?: return null
        val name = element.selectFirst(".cards__name")?.text()?.notEmpty() ?: return null

        val rating = element.selectFirst(".cards__rating")
            ?.text()
            ?.replace(',', '.')
            ?.toFloatOrNull()

        val poster = element.selectFirst("img")
            ?.let { image ->
                image.attr("data-src").notEmpty()
                    ?: image.attr("src").notEmpty()
            }?.toAbsoluteUrl()
            ?: buildPosterUrl(titleUrl)

        return SimpleTitleInfoDto(
            site,
            titleUrl,
            poster?.let { QualityImage(it, it) },
            NamesDto(name, null),
            element.selectFirst(".cards__info")
                ?.text()
                ?.substringBefore(",")
                ?.notEmpty(),
            null,
            rating,
        )
    }

    fun parseChapter(element: Element): ChapterDto {
        // The href is made absolute when possible, with the raw attribute or its absUrl form as
        // fallback.
        val chapterUrl = (element.attr("href").notEmpty() ?: element.absUrl("href")).toAbsoluteUrl()
            ?: element.attr("href").notEmpty()
            ?: element.absUrl("href")
        val volume = element.selectFirst(".chapters__volume")?.text()?.trim().orEmpty()
        val chapter = element.selectFirst(".chapters__value")?.text()?.trim().orEmpty()
        val title = element.selectFirst(".chapters__name")?.text()?.trim().orEmpty()
        // Non-blank parts are joined with " - ", so volume "Том 1", chapter "Глава 5" and an empty
        // name give "Том 1 - Глава 5". When all three are blank, the data-chapter attribute is
        // used.
        val name = listOf(volume, chapter, title)
            .filter { it.isNotBlank() }
            .joinToString(" - ")
            .ifBlank { chapter.ifBlank { element.attr("data-chapter") } }

        // The visible date text is parsed first, then the data-chapter-date attribute, both as
        // day.month.four-digit-year.
        val releaseDate =
            element.selectFirst(".chapters__add-date")
                ?.text()
                ?.toDateMillis("dd.MM.yyyy")
                ?: element.attr("data-chapter-date")
                    .notEmpty()
                    ?.toDateMillis("dd.MM.yyyy")

        // Without data-chapter, the number is the text after the first space, so "Глава 5" gives
        // "5", while "5" alone has no space and yields an empty string, which goes through
        // notEmpty; the volume is derived the same way.
        return ChapterDto(
            url = chapterUrl,
            title = name,
            dateOfReleased = releaseDate,
            number = element.attr("data-chapter").notEmpty() ?: chapter.substringAfter(' ', "").notEmpty(),
            volume = volume.substringAfter(' ', "").notEmpty()
        )
    }

    companion object {
        /**
         * Both patterns are applied with matches, so they must cover the whole trimmed text.
         */
        val YEAR_PATTERN = Regex("(19|20)\\d{2}")
        val CHAPTER_COUNT_PATTERN = Regex("\\d+\\+")

        /**
         * Turns each label/id pair into a filter chip carrying the given query key; the ids are
         * sent exactly as listed.
         */
        fun List<Pair<String, String>>.toTitleFilters(queryTitle: String): List<TitleFilterDto> =
            map { (title, id) ->
                TitleFilterDto(
                    queryTitle = queryTitle,
                    queryValue = id,
                    filterTitle = title,
                )
            }

        /**
         * The ids are the values sent as type_id[].
         */
        val TYPE_FILTERS = listOf(
            "Манга" to "1",
            "OEL-манга" to "2",
            "Манхва" to "3",
            "Маньхуа" to "4",
            "Сингл" to "5",
            "Руманга" to "6",
            "Комикс западный" to "7",
        )

        /**
         * The ids are the values sent as status_id[].
         */
        val STATUS_FILTERS = listOf(
            "Продолжается" to "1",
            "Завершён" to "2",
            "Заморожен" to "3",
            "Заброшен" to "4",
        )

        /**
         * The list is in label order, not id order, and some ids are absent, so an id cannot be
         * derived from a position in the list.
         */
        val GENRE_FILTERS = listOf(
            "Арт" to "1",
            "Боевик" to "2",
            "Боевые искусства" to "4",
            "Вампиры" to "5",
            "Гарем" to "6",
            "Гендерная интрига" to "7",
            "Героическое фэнтези" to "8",
            "Детектив" to "9",
            "Дзёсэй" to "10",
            "Додзинси" to "11",
            "Драма" to "12",
            "Ёнкома" to "39",
            "Игра" to "18",
            "История" to "13",
            "Киберпанк" to "21",
            "Кодомо" to "40",
            "Комедия" to "14",
            "Махо-сёдзё" to "20",
            "Меха" to "15",
            "Мистика" to "16",
            "Научная фантастика" to "17",
            "Повседневность" to "19",
            "Постапокалиптика" to "22",
            "Приключения" to "24",
            "Психология" to "25",
            "Романтика" to "26",
            "Самурайский боевик" to "28",
            "Сверхъестественное" to "30",
            "Сёдзё" to "31",
            "Сёнэн" to "29",
            "Спорт" to "32",
            "Сэйнэн" to "33",
            "Трагедия" to "23",
            "Триллер" to "34",
            "Ужасы" to "35",
            "Фантастика" to "27",
            "Фэнтези" to "36",
            "Школа" to "3",
            "Этти" to "38",
        )
    }
}
