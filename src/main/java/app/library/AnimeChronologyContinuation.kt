package app.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The anime twin of [deleteByName] (the title page's clear history): a cold flow that deletes the
 * title's watched episodes when collected, then emits once. It stood nowhere; written from the
 * title page's reducer.
 */
fun AnimeInfoRepositoryImpl.deleteHistory(animeUrl: String): Flow<Unit> = flow {
    database.animeVideoDao().deleteByName(animeUrl)
    emit(Unit)
}
