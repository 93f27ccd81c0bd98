package app.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.bramemex.aniblast.domain.models.MangaChapter

class SaveChapterHistory(
    private val repository: MangaRepositoryImpl,
    private val chapter: MangaChapter
) {
    /**
     * Emits Unit once, only after the insert transaction returns. If the insert throws, nothing is
     * emitted.
     */
    fun invoke(): Flow<Unit> = flow {
        run {
            val dao = repository.database.mangaChapterDao()
            val entity = MangaChapterEntity(
                timestamp = System.currentTimeMillis(),
                mangaInfo = chapter.mangaInfo,
                chapter = chapter.chapter,
            )
            dao.database.assertNotSuspendingTransaction()
            dao.database.runInTransaction {
                dao.insertionAdapter.insert(entity)
            }
        }
        emit(value = Unit)
    }
}
