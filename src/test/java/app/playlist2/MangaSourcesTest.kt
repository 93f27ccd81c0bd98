/*
 * Runs one catalogue walk for three manga sites through a single SourceParserRouter. The walk
 * covers filters, genre filtering, search, popular and schedule lists, a title, its chapter list
 * and the first chapter's pages. The router picks a LocalSiteSource for each Site through
 * SiteResolver over app settings, and each test checks its own per-site counts. Separate tests
 * cover a chapter outside the listed ones and filtering by several statuses at once. @Before
 * starts the local site server before each test.
 */
package app.playlist2

import app.api.BrabeDorApi
import app.api.MangaLibApi
import app.api.MangaLibReaderApi
import app.api.MangaPoiskApi
import app.domain.continuations.MangaLibParser
import app.filter3.MangaPoiskSource
import app.library.SiteSettings
import app.library.SourceParserRouter
import app.prefs.PreferencesStore
import app.source.SiteLoader
import app.titles5.SiteResolver
import kotlinx.coroutines.runBlocking
import lorrenia.LorreNiaSource
import network.RequestConfig
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.bramemex.aniblast.domain.models.AppliedFilter
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.parsed.FilterDto
import sitestub.SiteStubServer

/** The manga catalogue of each site, through SourceParserRouter, against the stand-in site server. */
@RunWith(RobolectricTestRunner::class)
class MangaSourcesTest {
    /**
     * Retrofit needs a base URL to build, so APIs given none here share the default.
     */
    private fun <T> api(type: Class<T>, base: String = "https://google.com/"): T = Retrofit.Builder().baseUrl(base)
        .client(OkHttpClient()).addConverterFactory(GsonConverterFactory.create()).build().create(type)

    @Before fun start() = SiteStubServer.start()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * This parser's base URL comes from a string resource looked up by its raw id.
     */
    private val mangaLib = MangaLibParser(api(MangaLibApi::class.java, context.getString(2131951995)), RequestConfig(context))
    private val router: SiteLoader by lazy {
        val settings = SiteSettings(context, PreferencesStore(android.preference.PreferenceManager.getDefaultSharedPreferences(context)))
        SourceParserRouter(SiteResolver(settings), hashSetOf<LocalSiteSource>(mangaLib,
            MangaPoiskSource(api(BrabeDorApi::class.java), api(MangaPoiskApi::class.java)),
            LorreNiaSource(api(MangaLibReaderApi::class.java, "https://lorrenia.ru/"))))
    }

    /**
     * catalogue returns the title, its chapters and the first chapter's pages for the per-site
     * checks. The assertions inside it must hold for every site.
     */
    private fun catalogue(site: Site) = with(router) { runBlocking {
        // loadFeatured returns mixed filter entries, and only the chip groups are kept.
        val chips = (loadFeatured(site) as List<*>).filterIsInstance<FilterDto.Chips>()
        assertTrue(chips.isNotEmpty() && listGenres(site).isNotEmpty())
        // first { } throws if the named group or value is missing, which fails the test.
        val genre = chips.first { it.title == "Жанры" }.values.first { it.filterTitle == "Повседневность" }
        // One genre chip is applied. The sort is the queryValue of the first listGenres item cast
        // to Sort, and the page is 1.
        val filtered = getImages(site, listOf(AppliedFilter.Chip(genre.queryTitle, genre.queryValue)), (listGenres(site)[0] as ru.bramemex.aniblast.domain.models.Sort).queryValue, 1) as List<*>
        assertEquals(listOf("Ночная пекарня"), filtered.map { (it as ru.bramemex.aniblast.domain.models.parsed.SimpleTitleInfoDto).names.title })
        // The search for "Tower" must return exactly one title, because single() throws otherwise.
        val found = browse(site, "Tower", 1) as List<ru.bramemex.aniblast.domain.models.parsed.SimpleTitleInfoDto>
        assertEquals("Стеклянная башня", found.single().names.title)
        assertEquals(3, (getPopular(site) as List<*>).size)
        assertEquals(3, (getSchedule(site) as List<*>).size)
        // The found title's url feeds both getTitle and getSearchResults. getAuthor then loads the
        // pages of the title's first chapter, with !! failing the test when that url is null.
        val title = getTitle(site, found.single().url) as ru.bramemex.aniblast.domain.models.parsed.MangaInfoDto
        val chapters = getSearchResults(site, found.single().url, 1) as List<ru.bramemex.aniblast.domain.models.parsed.ChapterDto>
        val pages = getAuthor(site, title.firstChapterUrl!!) as ru.bramemex.aniblast.domain.models.ChapterDataDto
        Triple(title, chapters, pages)
    } }

    @Test fun mangaLib() {
        val (title, chapters, pages) = catalogue(Site.MANGA_LIB)
        // chapter 4 is closed to viewing, so three chapters are listed
        assertEquals(3, title.chapterAmount)
        assertEquals(listOf("1", "2", "3"), chapters.map { it.number })
        assertEquals(3, pages.pages.size)
        // The first chapter's next page is the second listed chapter's URL.
        assertEquals(chapters[1].url, pages.nextPage)
        // getRecent may return any of the three title slugs.
        assertTrue(runBlocking { router.getRecent(Site.MANGA_LIB) } in listOf("1--tower-of-glass", "2--night-bakery", "3--river-song"))
    }

    /** A chapter closed to viewing is not in the list: reading it offers no next chapter, not the first one. */
    @Test fun aMangaLibChapterOutsideTheListHasNoNextChapter() {
        // The last part of this id asks for chapter 4, which the chapter list above, 1 to 3, does
        // not contain.
        val chapter = runBlocking { router.getAuthor(Site.MANGA_LIB, "1--tower-of-glass&separator_chapter&1&separator_chapter&4") } as ru.bramemex.aniblast.domain.models.ChapterDataDto
        assertEquals(3, chapter.pages.size)
        // The next page is null rather than wrapping round to the first chapter.
        assertEquals(null, chapter.nextPage)
    }

    /** Both statuses picked in the filter sheet narrow the catalogue, not only the last one. */
    @Test fun aMangaLibCatalogueSendsEveryPickedStatus() = runBlocking {
        val statuses = (router.loadFeatured(Site.MANGA_LIB) as List<*>).filterIsInstance<FilterDto.Chips>().first { it.title == "Статус" }.values
        // Every status value becomes its own chip, sent with sort "rate_avg" and page 1.
        val titles = router.getImages(Site.MANGA_LIB, statuses.map { AppliedFilter.Chip(it.queryTitle, it.queryValue) }, "rate_avg", 1) as List<*>
        assertEquals(3, titles.size)
    }

    @Test fun mangaPoisk() {
        val (title, chapters, pages) = catalogue(Site.MANGA_POISK)
        // This site lists all four chapters and two related titles.
        assertEquals(4, title.chapterAmount)
        assertEquals(2, title.seeAlso.size)
        assertEquals(4, chapters.size)
        assertEquals(3, pages.pages.size)
    }

    @Test fun lorreNia() {
        // This test runs the walk for Site.MANGA_BUFF.
        val (title, chapters, pages) = catalogue(Site.MANGA_BUFF)
        // two chapters are on the page, two more come from POST /chapters/load with the csrf token
        assertEquals(listOf("4", "3", "2", "1"), chapters.map { it.number })
        assertEquals(4, title.chapterAmount)
        assertEquals(3, pages.pages.size)
    }
}
