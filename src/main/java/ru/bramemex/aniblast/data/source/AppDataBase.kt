package ru.bramemex.aniblast.data.source

import database.AppDatabase
import app.db.queries.AnimeInfoRepository
import app.db.queries.AnimeVideoQuery
import app.db.queries.AnimeVideoStore
import app.db.queries.BundlePreferenceStore
import app.db.queries.CodecConfig
import app.db.queries.ComponentHolder
import app.db.queries.DownloadedChapterDao
import app.db.queries.DownloadedEpisodeDao
import queries.ItemStreamer
import app.db.queries.ListCollector
import app.db.queries.MangaChapterDao
import app.db.queries.MangaInfoDao

/**
 * Subclasses must implement every accessor below. This class adds no state or logic of its own and
 * only declares which query and DAO objects callers can get from the database.
 */
abstract class AppDataBase : AppDatabase() {

    abstract fun animeVideoQuery(): AnimeVideoQuery

    abstract fun itemStreamer(): ItemStreamer

    abstract fun animeInfoRepository(): AnimeInfoRepository

    abstract fun animeVideoStore(): AnimeVideoStore

    abstract fun bundlePreferenceStore(): BundlePreferenceStore

    abstract fun downloadedEpisodeDao(): DownloadedEpisodeDao

    abstract fun mangaChapterDao(): MangaChapterDao

    abstract fun downloadedChapterDao(): DownloadedChapterDao

    abstract fun codecConfig(): CodecConfig

    abstract fun componentHolder(): ComponentHolder

    abstract fun mangaInfoDao(): MangaInfoDao

    abstract fun listCollector(): ListCollector
}
