/*
 * Opens the Room database on Robolectric's app context in two ways. A fresh file stores inserted
 * titles and returns them through the favourites flow. A file built by hand at an older schema
 * version must be upgraded by Room before the DAOs can write favoriteAddedAt and query title
 * lists. The old file is made from the generated CREATE_SQL statements, so it matches the current
 * schema except for the removed column and the rebuilt download_preferences table.
 */
package ru.bramemex.aniblast.data.source

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelvedex.AnimeInfoEntity
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.Site

@RunWith(RobolectricTestRunner::class)
class AppDataBaseTest {
    private val context: android.content.Context = RuntimeEnvironment.getApplication()

    /**
     * Every field is fixed except url and favorite; the trailing 5L is the value the upgrade test
     * later reads back as favoriteAddedAt.
     */
    private fun anime(url: String, favorite: Boolean) = AnimeInfoEntity(
        Site.ANIME_GO, url, null, QualityImage("low", "high"), 7, Names("Title"), null, null,
        listOf("drama"), null, listOf("AniDub"), null, null, Rating(8.5f, 10), null, "text",
        emptyList<Any>(), null, emptyList<Any>(), favorite, false, 5L,
    )

    @Test
    fun newInstallStoresTitlesAndFavouritesFlow() = runBlocking {
        val db = Room.databaseBuilder(context, AppDataBase::class.java, "anime.db").build()
        db.animeInfoDao().insert(anime("https://animego.org/a", favorite = true))
        db.animeInfoDao().insert(anime("https://animego.org/b", favorite = false))
        // first() takes only the flow's first emission, which already holds both inserts because
        // they finished before it.
        val favourites = db.animeInfoDao().getFavorites().first()
        assertEquals(listOf("https://animego.org/a"), favourites.map { it.url })
        // The rating must read back as the same Rating value, not just as a non-null column.
        assertEquals(Rating(8.5f, 10), favourites[0].rating)
        db.close()
    }

    @Test
    fun upgradeFrom20260324AddsListsAndFavouriteTime() = runBlocking {
        val file = context.getDatabasePath("old.db").apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            AppDataBase_Impl.CREATE_SQL.take(9).forEach { old.execSQL(it) }
            old.execSQL("CREATE TABLE animeInfo_old AS SELECT * FROM animeInfo")
            old.execSQL("DROP TABLE animeInfo")
            old.execSQL("DROP TABLE download_preferences")
            old.execSQL("CREATE TABLE download_preferences (animeUrl TEXT PRIMARY KEY NOT NULL, voiceActing TEXT NOT NULL, quality TEXT NOT NULL)")
            // animeInfo is recreated from statement 0 with favoriteAddedAt removed; the upgrade
            // has to add that column back.
            old.execSQL(AppDataBase_Impl.CREATE_SQL[0].replace(", `favoriteAddedAt` INTEGER NOT NULL DEFAULT 0", ""))
            old.execSQL("DROP TABLE mangaInfo")
            old.execSQL(AppDataBase_Impl.CREATE_SQL[2].replace(", `favoriteAddedAt` INTEGER NOT NULL DEFAULT 0", ""))
            // Setting the file's user version is what makes Room see an older schema on open and
            // run its upgrade.
            old.version = 20260324
        }
        val db = Room.databaseBuilder(context, AppDataBase::class.java, "old.db").build()
        db.animeInfoDao().insert(anime("https://animego.org/c", favorite = true))
        assertEquals(5L, db.animeInfoDao().getAnimeInfo("https://animego.org/c")!!.favoriteAddedAt)
        // An empty answer for list 1, rather than an error, shows the upgraded file has a
        // title-list table.
        assertTrue(db.titleListDao().listUrls(1L).isEmpty())
        db.close()
    }
}
