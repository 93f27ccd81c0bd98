/*
 * Cold flow that deletes rows by name through the anime video DAO, then emits Unit.
 */
package app.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun AnimeInfoRepositoryImpl.deleteAnimeByName(name: String): Flow<Unit> = flow {
    database.animeVideoDao().deleteByName(name)
    emit(Unit)
}
