/*
 * Builds two anime sources for tests, wiring real parsers and repositories over Retrofit clients
 * the way the app's dependency graph does. Both factories start SiteStubServer before building
 * anything, so the returned source can be queried at once. api() makes a separate Retrofit client
 * on each call, with its own OkHttpClient and Gson conversion. The AnimeGO builder hands one
 * iframe resolver to two of the parser's constructor slots. The Shikimori builder shares one
 * RemoteConfigReader between its Evvovik repository and the source itself.
 */
package brabedor

import android.preference.PreferenceManager
import app.api.BrabeDorApi
import app.api.CvhApi
import app.api.EvvovikApi
import app.api.ShikimoriApi
import app.evvovik.EvvovikParser
import app.evvovik.EvvovikRepository
import app.library.RemoteConfigReader
import app.library.SiteSettings
import app.network.EpisodeGrouper
import app.network2.NoOpHostFilter
import app.playlist.CvhRepository
import app.prefs.PreferencesStore
import app.titles5.SettingsReader
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.bramemex.aniblast.domain.models.Site
import sitestub.SiteStubServer

/** The anime source built the way the DI builds it (AppComponent.createInteractor), on the stand-in. */
object StandInSources {
    /**
     * Retrofit rejects a base URL that does not end in a slash. Each call builds a fresh
     * OkHttpClient, so the returned APIs share no connection pool or interceptors.
     */
    private fun <T> api(type: Class<T>, base: String) = Retrofit.Builder().baseUrl(base).client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create()).build().create(type)

    /** The AnimeGO source as ProviderFactory builds it, with the video sources that are in the build. */
    fun animeGo(): BrabeDorParser {
        SiteStubServer.start()
        val context = RuntimeEnvironment.getApplication()
        // The same resolver instance fills both resolver arguments of BrabeDorParser below.
        val cvh = app.playlist.CdnIframeResolver(CvhRepository(api(CvhApi::class.java, context.getString(2131951764))))
        return BrabeDorParser(api(BrabeDorApi::class.java, "https://google.com/"), EvvovikParser(), app.source.aniboom.AniboomVideoExtractor(),
            cvh, cvh, RemoteConfigReader(NoOpHostFilter()), EpisodeGrouper())
    }

    fun shikimori(): ShikimoriAnimeSource {
        SiteStubServer.start()
        val context = RuntimeEnvironment.getApplication()
        val config = RemoteConfigReader(NoOpHostFilter())
        // Settings are read through the Robolectric application's default shared preferences, so
        // values a test writes there reach the Evvovik repository.
        val settings = SettingsReader(SiteSettings(context, PreferencesStore(PreferenceManager.getDefaultSharedPreferences(context))))
        val evvovik = EvvovikRepository(api(BrabeDorApi::class.java, "https://google.com/"), EvvovikParser(),
            api(EvvovikApi::class.java, "https://google.com/"), settings, config)
        val cvh = CvhRepository(api(CvhApi::class.java, context.getString(2131951764)))
        return ShikimoriAnimeSource(api(ShikimoriApi::class.java, Site.SHIKIMORI.baseUrl), evvovik, cvh, config, EpisodeGrouper())
    }
}
