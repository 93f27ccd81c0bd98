/*
 * Builds a MangaRepository by hand for Robolectric tests. The private api helper turns each API
 * interface into a Retrofit client with a Gson converter. repository reads a SiteSettings over the
 * app's default shared preferences and wires it into a SourceParserRouter holding a single
 * MangaPoiskSource. shikimori supplies the ShikimoriRepository part. Only the chapter paging
 * factory comes from the given AppComponent, so an application must already be running.
 */
package app.reader

import app.api.BrabeDorApi
import app.api.MangaPoiskApi
import app.api.ShikimoriApi
import app.cache2.ShikimoriParser
import app.di.AppComponent
import app.filter3.MangaPoiskSource
import app.library.ChapterListPagingSourceFactory
import app.library.MangaRepository
import app.library.ShikimoriRepository
import app.library.SiteSettings
import app.library.SourceParserRouter
import app.playlist2.LocalSiteSource
import app.prefs.PreferencesStore
import app.titles5.SiteResolver
import brabedor.StandInSources
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.bramemex.aniblast.domain.models.Site

/** The manga repository as AppComponent.createRepository builds it, its site sources on the stand-in (the DI's HTTP client is not in the build yet). */
object StandInManga {
    /**
     * Retrofit needs a base URL to build, so calls without one get a fixed default. Each call
     * builds its own Retrofit and OkHttpClient, and nothing is shared between them.
     */
    private fun <T> api(type: Class<T>, base: String = "https://google.com/"): T = Retrofit.Builder().baseUrl(base)
        .client(OkHttpClient()).addConverterFactory(GsonConverterFactory.create()).build().create(type)

    const val BASE = "https://mangapoisk.me/manga/1--tower-of-glass"

    fun repository(c: AppComponent): MangaRepository {
        val context = RuntimeEnvironment.getApplication()
        val settings = SiteSettings(context, PreferencesStore(android.preference.PreferenceManager.getDefaultSharedPreferences(context)))
        // The router's source set holds just the one MangaPoiskSource, and both of its APIs use
        // the default base.
        val router = SourceParserRouter(SiteResolver(settings), hashSetOf<LocalSiteSource>(MangaPoiskSource(api(BrabeDorApi::class.java), api(MangaPoiskApi::class.java))))
        // provider56's value is cast at run time, so any other type there fails with
        // ClassCastException.
        return MangaRepository(shikimori(), router, c.provider56.get() as ChapterListPagingSourceFactory)
    }

    /** The session as AppComponent.createSessionController builds it, on the stand-in. */
    fun shikimori() = ShikimoriRepository(api(ShikimoriApi::class.java, Site.SHIKIMORI.baseUrl), ShikimoriParser(api(BrabeDorApi::class.java), Site.SHIKIMORI.baseUrl), StandInSources.shikimori())
}
