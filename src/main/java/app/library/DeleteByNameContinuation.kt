package app.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Cold flow: nothing is deleted until collected. It emits once after deleting.
 */
fun deleteByName(name: String): Flow<Unit> = flow {
    database.mangaChapterDao().deleteByName(name)
    emit(Unit)
}
