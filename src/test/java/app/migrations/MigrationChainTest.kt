package app.migrations

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.di.AppComponent
import app.di.ProviderFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.App
import ru.bramemex.aniblast.awaitStartJobs
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.data.source.AppDataBase_Impl

/** The database anime.db of 20220427 opens through the whole chain of app/migrations, as the app's DI builds the database. */
@RunWith(RobolectricTestRunner::class)
class MigrationChainTest {
    // The columns and tables that later steps add, taken out of today's schema.
    private val later = listOf("status", "episodeParameters", "isSubscribeNewEpisodes", "favoriteAddedAt", "animeInfo_shikiLink",
        "animeInfo_status", "episode_primaryQuality", "episode_primaryDubber", "animeInfo_episodeParameters",
        "animeInfo_isSubscribeNewEpisodes", "linkedMangas", "mangaInfo_shikiLink", "mangaInfo_linkedMangas")

    @Test
    fun oldDatabaseReachesTodayWithItsTitlesMovedToTheSitesAddresses() = runBlocking {
        // App's start job has made today's anime.db; the old one takes its place.
        val context: Context = (RuntimeEnvironment.getApplication() as App).apply { awaitStartJobs(); deleteDatabase("anime.db") }
        val file = context.getDatabasePath("anime.db").apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            AppDataBase_Impl.CREATE_SQL.take(4).forEach { sql ->
                old.execSQL(later.fold(sql) { s, column -> s.replace(Regex(", `$column` [A-Z]+( NOT NULL)?( DEFAULT [A-Z0-9]+)?"), "") })
            }
            old.execSQL("INSERT INTO animeInfo (site, url, animeId, genres, voiceActing, description, linkedAnime, screenshots, isFavorite, title, currentRating, maxRating) VALUES ('ANIME_GO', 'https://animego.me/anime/1', 1, '[]', '[]', 'text', '[]', '[]', 1, 'Title', 8.0, 10)")
            old.version = 20220427
        }
        // The app's own database case (ProviderFactory 4: its builder with the chain of app/migrations).
        val db = ProviderFactory((context as App).component as AppComponent, 4).get() as AppDataBase
        val title = db.animeInfoDao().getAnimeInfo("https://animego.org/anime/1")!!
        assertTrue(title.isFavorite)
        assertEquals(0L, title.favoriteAddedAt)
        assertTrue(db.downloadedEpisodeDao().getByAnimeUrl("https://animego.org/anime/1").isEmpty())
        assertTrue(db.titleListDao().listUrls(1L).isEmpty())
        db.close()
    }
}
