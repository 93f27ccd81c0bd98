/*
 * Turns pages of a manga catalog website into the app's DTOs. Each public override fetches HTML
 * through client, parses it into a jsoup Document and reads elements by CSS class, attribute or
 * tag. Every catalog listing (search, popular, newest and filtered) goes through parseMangaCards,
 * while title pages, chapter lists and chapter pages each have their own parser. Listing URLs
 * append the companion's excludedGenres, and loadGenreFilters removes the same ids from the genre
 * chips, so both read one shared list. apiClient is used only for a title's recommendations, and a
 * failure there gives an empty list rather than a failed title.
 */
package app.filter3

import app.api.BrabeDorApi
import app.api.MangaPoiskApi
import app.playlist2.LocalSiteSource
import org.jsoup.nodes.Document
import util.cleanText
import util.parseDocument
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
import util.getFirstPage
import util.nullIfBlank
import util.parseDateMillis
import java.net.URLEncoder

/**
 * HTML source for the MangaPoisk site: scrapes catalog pages, title pages,
 * chapter lists, chapter pages and the catalog filters.
 */
class MangaPoiskSource(
    private val client: BrabeDorApi,
    private val apiClient: MangaPoiskApi,
) : LocalSiteSource {

    /**
     * All URLs are built from this.site.baseUrl, so the site argument each override receives does
     * not change which host is requested.
     */
    override val site: Site = Site.MANGA_POISK

    /**
     * The query is URL-encoded as UTF-8 so that spaces and Cyrillic letters survive in the URL;
     * "one piece" becomes q=one+piece.
     */
    override suspend fun browse(site: Site, query: String, page: Int): List<SimpleTitleInfoDto> {
        try {
            return fetchDocument(
                this.site.baseUrl + "/search?q=${URLEncoder.encode(query, "UTF-8")}&page=${page}",
            )
        } catch (e: Exception) {
            // Any failure from fetching or parsing, including runtime exceptions from the parser,
            // is rethrown wrapped in ParseException; the public loaders below follow the same
            // pattern.
            throw ParseException(e)
        }
    }

    override suspend fun getTitle(site: Site, url: String): MangaInfoDto {
        try {
            return loadMangaInfo(url)
        } catch (e: Exception) {
            throw ParseException(e)
        }
    }

    /**
     * Returns an empty string and makes no request.
     */
    override suspend fun getRecent(site: Site): Any {
        return ""
    }

    /**
     * Returns the parsed chapter page (its images, title and next-chapter link) for url.
     */
    override suspend fun getAuthor(site: Site, url: String): ChapterDataDto {
        try {
            return loadChapterData(url)
        } catch (e: Exception) {
            throw ParseException(e)
        }
    }

    /**
     * Each value is a sort key of the form getImages puts into sortBy; a leading minus goes with
     * the reverse-order label, so "-year" is paired with newest years first.
     */
    override fun listGenres(site: Site): List<Sort> {
        return listOf(
            Sort("Популярности  (сначала популярные)", "popular"),
            Sort("Популярности  (сначала непопулярные)", "-popular"),
            Sort("Год  (сначала новые)", "-year"),
            Sort("Год  (сначала старые)", "year"),
            Sort("Алфавиту  (а-я)", "name"),
            Sort("Алфавиту  (я-а)", "-name"),
            Sort("Дате добавления  (сначала новые)", "-published_at"),
            Sort("Дате добавления  (сначала старые)", "published_at"),
            Sort("Дате обновления  (сначала новые)", "-last_chapter_at"),
            Sort("Дате обновления  (сначала старые)", "last_chapter_at")
        )
    }

    /**
     * Returns false for every site, even though loadFeatured still builds status and genre chips.
     */
    override fun hasFilters(site: Site): Boolean {
        return false
    }

    /**
     * Makes two separate requests to the /manga page, statuses first and then genres; there is no
     * ParseException wrapper here, so an exception from either one propagates unchanged.
     */
    override suspend fun loadFeatured(site: Site): List<FilterDto> {
        return listOf(loadStatusFilters(), loadGenreFilters())
    }

    override suspend fun getSearchResults(
        site: Site,
        query: String,
        page: Int
    ): List<ChapterDto> {
        // The query argument is used as the title URL to which loadChapters appends its
        // chapter-list path.
        try {
            return loadChapters(query, page)
        } catch (e: Exception) {
            throw ParseException(e)
        }
    }

    override suspend fun getPopular(site: Site): List<SimpleTitleInfoDto> {
        try {
            return loadPopularManga()
        } catch (e: Exception) {
            throw ParseException(e)
        }
    }

    override suspend fun getSchedule(site: Site): List<SimpleTitleInfoDto> {
        try {
            return loadNewestManga()
        } catch (e: Exception) {
            throw ParseException(e)
        }
    }

    override suspend fun getImages(
        site: Site,
        filters: List<Any?>,
        query: String,
        page: Int,
    ): List<SimpleTitleInfoDto> {
        try {
            // Only Chip filters are used and any other filter type is dropped. With chips genres=1
            // and genres=2, query "popular" and page 3, the URL becomes
            // /manga?sortBy=popular&genres=[1, 2]&page=3&genres-exclude=[…]. With no chips,
            // joinChipQueries returns "" and the URL has two ampersands in a row.
            val chips = filters.filterIsInstance<AppliedFilter.Chip>()
            return fetchDocument(
                this.site.baseUrl + "/manga?sortBy=$query&${joinChipQueries(chips)}&page=${page}&genres-exclude=${excludedGenresParam()}",
            )
        } catch (e: Exception) {
            throw ParseException(e)
        }
    }

    private suspend fun loadChapterData(url: String): ChapterDataDto {
        val doc = client.fetchPage(url).parseDocument()
        // Every element whose src contains "pages" counts as a page. data-src is preferred over
        // src because lazy-loaded images can carry the real address there.
        val images = doc.getElementsByAttributeValueContaining("src", "pages").mapNotNull { item ->
            val src = item.attr("data-src").nullIfBlank() ?: item.attr("src")
            src ?: return@mapNotNull null

            // The low-quality URL is the full one with resize parameters appended, so x.jpg gives
            // x.jpg?width=400&quality=0.
            val realSrc = "$src?width=400&quality=0"

            ChapterPageDto(
                image = QualityImage(
                    lowUrl = realSrc,
                    highUrl = src
                ),
                number = item.attr("data-number").toIntOrNull(),
                title = item.attr("title"),
            )
        }

        // The title comes from the heading's first text node only, which leaves out the text of
        // its child elements.
        var rawTitle = ""

        doc.getElementsByClass("mb-2 text-center h2 text-primary-600").firstOrNull()
            ?.textNodes()?.firstOrNull()?.let {
                rawTitle = it.text()
            } ?: run {
                rawTitle = doc.getElementsByTag("title").firstOrNull()?.text() ?: ""
            }

        // Stays "" when the navigation container or its link is absent, so an empty string rather
        // than null means there is no next page.
        var nextPage = ""

        doc.getElementsByClass("container flex flex-col mt-2 space-y-3 mx-auto text-center").firstOrNull()
            ?.let {
                // Elements.attr returns the href of the first matched link that has one, and
                // nullIfBlank maps an empty result to null.
                val url2 = it.getElementsByTag("a").attr("href").nullIfBlank()

                if (url2 != null) {
                    nextPage = site.baseUrl + url2
                }
            }

        return ChapterDataDto(
            title = rawTitle,
            url = url,
            nextPage = nextPage,
            pages = images
        )
    }

    private suspend fun loadChapters(
        mangaUrl: String,
        page: Int
    ): List<ChapterDto> {
        // Asks for one page of the chapter list with infinite=1. Every list-group-item becomes a
        // chapter, and an item with no href is skipped.
        val doc = client.fetchPage("$mangaUrl/chaptersList?infinite=1&page=$page").parseDocument()
        val chapters = doc.getElementsByClass("list-group-item").mapNotNull { item ->
            val url = site.baseUrl + (item.getElementsByAttribute("href").attr("href").nullIfBlank() ?: return@mapNotNull null)

            val title = item.getElementsByClass("chapter-title").getFirstPage()?.text() ?: "Undefined"
            val subTitle = item.getElementsByClass("chapter-extra").getFirstPage()?.text() ?: ""

            val date = item.getElementsByClass("chapter-date").getFirstPage()?.text()?.let {
                parseDateMillis(it, "dd MMM yyyy")
            }

            // The title and extra text are joined with no separator, and the date is parsed with
            // the "dd MMM yyyy" pattern only when a chapter-date element exists.
            ChapterDto(
                url = url,
                title = title + subTitle,
                dateOfReleased = date
            )
        }

        return chapters
    }

    /**
     * Formats the ids as a bracketed comma-space list, so ids a and b give "[a, b]". The result is
     * placed into URLs unencoded.
     */
    private fun excludedGenresParam(): String =
        excludedGenres.joinToString(separator = ", ", prefix = "[", postfix = "]") { it }

    private suspend fun loadGenreFilters(): FilterDto {
        val document = client.fetchPage(site.baseUrl + "/manga").parseDocument()
        // Reads the genre dropdown's list items and skips any item that lacks an input value or a
        // label. When the dropdown is missing, the chip list is empty instead of failing.
        val genres = document.getElementsByAttributeValue("data-popup", "dropdown-search-genres")
            .getFirstPage()?.getElementsByTag("li")
            ?.mapNotNull { item ->
                val value = item.getElementsByTag("input").getFirstPage()?.attr("value") ?: return@mapNotNull null
                val title = item.getElementsByTag("label").getFirstPage()?.text() ?: return@mapNotNull null

                TitleFilterDto(
                    queryTitle = "genres",
                    queryValue = value,
                    filterTitle = title.cleanText()
                )
            }?.filterNot { it.queryValue in excludedGenres }
            ?: emptyList()

        return FilterDto.Chips(
            title = "Жанры",
            values = genres
        )
    }

    private suspend fun loadNewestManga(): List<SimpleTitleInfoDto> {
        // The "-year" sort lists titles by year in descending order, with excluded genres applied
        // as in the other listings.
        val document = client.fetchPage(
            site.baseUrl + "/manga?sortBy=-year&genres-exclude=" + excludedGenresParam(),
        ).parseDocument()
        return parseMangaCards(document)
    }

    /**
     * Despite its name, it returns parsed catalog cards instead of a document.
     */
    private suspend fun fetchDocument(
        url: String,
    ): List<SimpleTitleInfoDto> {
        val document = client.fetchPage(url).parseDocument()
        return parseMangaCards(document)
    }

    private suspend fun loadMangaInfo(
        url: String
    ): MangaInfoDto {
        val document = client.fetchPage(url).parseDocument()

        val coverQuality1 =
            document.getElementsByClass("rounded-container-token").getFirstPage()?.attr("src").orEmpty()

        // The high-quality cover is the thumbnail URL with "_mini" removed, so cover_mini.jpg
        // becomes cover.jpg. With no cover both URLs are "".
        val coverQuality2 = coverQuality1.replace("_mini", "")

        val titleBlock =
            document.getElementsByClass("text-base sm:text-lg").getFirstPage()
                ?.getElementsByTag("span")

        // The first span in the title block is the main title and the second is the alternative
        // name, from which "/ " is removed.
        val title = titleBlock?.getOrNull(0)?.text().orEmpty()

        val alternativeTitle = titleBlock?.getOrNull(1)?.text()
            ?.replace("/ ", "")

        val genres = document.getElementsByAttributeValueContaining("href", "/genre/").map { it.text().cleanText() }

        // The type is the first raw text node of the same block, read before its spans.
        val type = document.getElementsByClass("text-base sm:text-lg").getFirstPage()
            ?.textNodes()?.firstOrNull()?.text()?.trim()

        var status: String? = null
        var chaptersAmount: Int? = null

        val details = document.getElementsByClass("flex flex-col space-y-1")
            .getFirstPage()
        // Each span is checked for labelled values after ": ", so "Глав: 12" gives 12. A
        // non-numeric count gives null, and a later matching span overwrites an earlier one.
        details?.getElementsByTag("span")?.forEach {
            if (it.text().contains("Статус")) {
                status = it.text().substringAfter(": ")
            }

            if (it.text().contains("Глав")) {
                chaptersAmount = it.text().substringAfter(": ").toIntOrNull()
            }
        }

        // A missing rating element gives 0f, and the rating is reported on a scale of 5.
        val rating = document.getElementsByClass("flex text-lg").getFirstPage()
            ?.getElementsByClass("ml-1")?.getFirstPage()?.text()?.toFloat() ?: 0f

        val year = document.getElementsByAttributeValueContaining("href", "/year/").getFirstPage()?.text()

        val description = document.getElementsByClass("manga-description").getFirstPage()?.text()

        // Any exception or null body from the sidebar request gives an empty list. Entries without
        // a name, either poster link or a page link are dropped.
        val recommendationsList = runCatching {
            val tags = "$url/sidebar?page=manga"

            apiClient.fetchRecommendations(tags).body()?.recommendations?.mapNotNull { recommendation ->
                val name = recommendation.name
                val linkMini = recommendation.poster?.link_mini
                val link = recommendation.poster?.link
                val pageLink = recommendation.link

                if (name == null || linkMini == null || link == null || pageLink == null) {
                    return@mapNotNull null
                }

                SimpleTitleInfoDto(
                    Site.MANGA_POISK,
                    Site.MANGA_POISK.baseUrl + pageLink,
                    QualityImage(linkMini, link),
                    NamesDto(name, null),
                    null,
                    null,
                    null,
                )
            }
        }.getOrNull() ?: emptyList()

        // Uses the read button's href. Without it, when the chapter count is above zero, a path
        // ending in /chapter/1-1 is built from url with the base removed. Base /manga/x therefore
        // gives /manga/x/chapter/1-1, and baseUrl is prefixed again below.
        val firstReadUrl = document
            .getElementsByClass("btn btn-sm max-sm:px-1 variant-filled-primary").firstOrNull()
            ?.attr("href")
            ?: if ((chaptersAmount ?: 0) > 0) {
                url.replace(site.baseUrl, "") + "/chapter/1-1"
            } else {
                null
            }

        return MangaInfoDto(
            site,
            url,
            firstReadUrl?.let { site.baseUrl + it },
            QualityImage(
                lowUrl = coverQuality1,
                highUrl = coverQuality2,
            ),
            type,
            NamesDto(title, alternativeTitle),
            chaptersAmount,
            genres,
            null,
            status,
            RatingDto(rating, 5),
            year,
            description,
            recommendationsList,
            null,
        )
    }

    private suspend fun loadPopularManga(): List<SimpleTitleInfoDto> {
        // Sorted by popularity, with excluded genres applied.
        val url =
            site.baseUrl + "/manga?sortBy=popular&genres-exclude=" + excludedGenresParam()

        val document = client.fetchPage(url).parseDocument()

        return parseMangaCards(document)
    }


    private suspend fun loadStatusFilters(): FilterDto {
        val document = client.fetchPage(site.baseUrl + "/manga").parseDocument()

        // Status chips are read from the "translated" dropdown and sent under the "translated"
        // query name. Unlike genres, they are not filtered.
        val statuses = document.getElementsByAttributeValue("data-popup", "dropdown-search-translated")
            .getFirstPage()?.getElementsByTag("li")?.mapNotNull { item ->
                val value = item.getElementsByTag("input").getFirstPage()?.attr("value") ?: return@mapNotNull null
                val title = item.getElementsByTag("label").getFirstPage()?.text() ?: return@mapNotNull null

                TitleFilterDto(
                    queryTitle = "translated",
                    queryValue = value,
                    filterTitle = title.cleanText()
                )
            }
            ?: emptyList()

        return FilterDto.Chips(
            title = "Статус",
            values = statuses
        )
    }

    private fun parseMangaCards(
        document: Document
    ): List<SimpleTitleInfoDto> {
        // The second element with class grid holds the cards. When there are fewer than two, every
        // article in the document is used instead.
        val root = document.getElementsByClass("grid").getOrNull(1)

        val elements = root?.getElementsByClass("manga-card") ?: document.getElementsByTag("article")

        // Any exception inside a card's mapping, such as toInt on a year text with no digits,
        // drops only that card rather than the whole page.
        return runCatching {
            elements.mapNotNull { item -> runCatching {
                // The link inside the "px-1 py-1" element is preferred over any other href on the
                // card, and a card with neither is skipped.
                val url = site.baseUrl +
                        (item.getElementsByClass("px-1 py-1")
                            .getFirstPage()
                            ?.attr("href")
                            ?.nullIfBlank()
                            ?: item.getElementsByAttribute("href")
                                .getFirstPage()
                                ?.attr("href")
                                ?.nullIfBlank()
                                ?: return@mapNotNull null)

                val coverNode = item.getElementsByAttribute("data-splide-lazy").getFirstPage()

                val image = item.getElementsByAttribute("src").getFirstPage()

                // The image source falls back from data-src to src to the cover's data-splide-lazy
                // attribute, and a card with none of these is skipped.
                val quality1 =
                    image?.attr("data-src")?.nullIfBlank()
                        ?: image?.attr("src")?.nullIfBlank()
                        ?: coverNode?.attr("data-splide-lazy")?.nullIfBlank()
                        ?: return@mapNotNull null

                val quality2 = quality1.replace("_mini", "")

                // The name comes from the cover's title attribute or else the image's alt text,
                // and the card is skipped when both are blank.
                val title = coverNode?.attr("title")?.nullIfBlank()
                    ?: image?.attr("alt")?.nullIfBlank()
                    ?: return@mapNotNull null

                // Only the digits of the year text are kept, so "2019 г." gives 2019. A card
                // without a year element gets null.
                val year = item.getElementsByClass("js-card-year")
                    .getFirstPage()
                    ?.text()
                    ?.filter(Char::isDigit)
                    ?.toInt()

                SimpleTitleInfoDto(
                    site = Site.MANGA_POISK,
                    url = url,
                    type = null,
                    poster = QualityImage(
                        lowUrl = quality1,
                        highUrl = quality2
                    ),
                    names = NamesDto(title, null),
                    rating = null,
                    year = year,
                )

                }.getOrNull()
            }
        }.getOrElse { emptyList() }
    }

    companion object {
        /**
         * This list is shared by every catalog URL and by the genre chip filter, so changing it
         * affects both.
         */
        private val excludedGenres = listOf(
            "230", "380", "26498", "26594", "28532",
            "28700", "10128", "12", "29907", "9321", "29900"
        )

        // Builds "name=[a, b]&other=[c]" from the chips, grouped by their query name.
        private fun joinChipQueries(chips: List<AppliedFilter.Chip>): String =
            chips.groupBy { it.queryTitle }
                .mapValues { (key, v) ->
                    v.joinToString(", ", prefix = "$key=[", postfix = "]") { it.queryValue }
                }
                .values.joinToString("&") { it }
    }
}
