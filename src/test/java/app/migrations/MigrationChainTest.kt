package app.migrations

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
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

/** Job 1: anime.db of 20220427 opens through the whole chain of app/migrations. */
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
        val db = Room.databaseBuilder(context, AppDataBase::class.java, "anime.db").addMigrations(
            Migration20220427To20240502.INSTANCE, Migration20240502To20240902.INSTANCE, Migration20240902To20240905.INSTANCE,
            Migration20240905To20240923.INSTANCE, Migration20240923To20241012.INSTANCE, Migration20241012To20241217.INSTANCE,
            Migration20241217To20250112.INSTANCE, Migration20250112To20250120.INSTANCE, Migration20250120To20250202.INSTANCE,
            Migration20250202To20250203.INSTANCE, SiteUrlMigration20250203.instance, SiteUrlMigration20250223.instance,
            SiteUrlMigration20250315.instance, SiteUrlMigration20250401.instance, SiteUrlMigration20250403.instance,
            SiteUrlMigration20250507.instance, Migration20250519To20250721.INSTANCE, Migration20250721To20260201.INSTANCE,
            Migration20260201To20260222.INSTANCE, Migration20260222To20260321.INSTANCE, Migration20260321To20260322.INSTANCE,
            Migration20260322To20260323.INSTANCE, Migration20260323To20260324.INSTANCE,
        ).build()
        val title = db.animeInfoDao().getAnimeInfo("https://animego.org/anime/1")!!
        assertTrue(title.isFavorite)
        assertEquals(0L, title.favoriteAddedAt)
        assertTrue(db.downloadedEpisodeDao().getByAnimeUrl("https://animego.org/anime/1").isEmpty())
        assertTrue(db.titleListDao().listUrls(1L).isEmpty())
        db.close()
    }
}
