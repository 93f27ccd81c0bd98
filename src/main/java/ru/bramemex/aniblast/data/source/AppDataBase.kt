package ru.bramemex.aniblast.data.source

import androidx.room.RoomDatabase
import app.db.queries.AnimeInfoDao
import app.db.queries.AnimeVideoDao
import app.db.queries.DownloadPreferencesDao
import app.db.queries.DownloadedChapterDao
import app.db.queries.DownloadedEpisodeDao
import app.db.queries.MangaDao
import app.db.queries.NewEpisodesSubscriptionDao
import app.db.queries.PendingDownloadSelectionDao
import app.db.queries.TitleListDao
import app.db.queries.TitleVideoSelectionDao

/**
 * Subclasses must implement every accessor below. This class adds no state or logic of its own and
 * only declares which query and DAO objects callers can get from the database.
 */
abstract class AppDataBase : RoomDatabase() {

    abstract fun animeInfoDao(): AnimeInfoDao

    abstract fun animeVideoDao(): AnimeVideoDao

    abstract fun getMangaDao(): MangaDao

    /** The manga DAO (its chapters) under the name ProfileStatsLoader and SiteFeedCollector call it by. */
    fun mangaChapterDao(): MangaDao = getMangaDao()

    abstract fun newEpisodesSubscriptionDao(): NewEpisodesSubscriptionDao

    /** The pending download choices' DAO under the name app.library.ClearPendingDownloadAction calls it by. */
    fun pendingSelectionDao(): PendingDownloadSelectionDao = pendingDownloadSelectionDao()

    abstract fun downloadedEpisodeDao(): DownloadedEpisodeDao

    abstract fun downloadedChapterDao(): DownloadedChapterDao

    abstract fun pendingDownloadSelectionDao(): PendingDownloadSelectionDao

    abstract fun downloadPreferencesDao(): DownloadPreferencesDao

    abstract fun titleListDao(): TitleListDao

    /** The lists' DAO under the names the lists' store steps call it by (app.library.CustomTitleInserter, TitleListReset, TitleMembershipSync). */
    fun titleDao(): TitleListDao = titleListDao()

    fun titleList(): TitleListDao = titleListDao()

    fun titleListMembershipDao(): TitleListDao = titleListDao()

    abstract fun getVideoSelectionDao(): TitleVideoSelectionDao
}
