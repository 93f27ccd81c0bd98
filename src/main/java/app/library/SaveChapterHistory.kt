/*
 * Stores a manga chapter with a timestamp inside a cold Flow, inserting only when the flow is
 * collected.
 */
package app.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pelvedex.MangaChapterEntity
import ru.bramemex.aniblast.domain.models.MangaChapter

class SaveChapterHistory(
    private val repository: MangaRepositoryImpl,
    private val chapter: MangaChapter
) {
    fun invoke(): Flow<Unit> = flow {
        run {
            val dao = repository.database.getMangaDao()
            // The time is taken at collection, not at invoke, so each collection inserts a row
            // with its own time.
            val entity = MangaChapterEntity(
                System.currentTimeMillis(),
                chapter.mangaInfo,
                chapter.chapter,
            )
            dao.insertChapter(entity)
        }
        emit(value = Unit)
    }
}
