package app.library

import app.coroutines.CoroutineUtils
import app.db.queries.TitleRepository
import app.db.queries.TitleWriteTask
import pelvedex.TitleListEntity
import ru.bramemex.aniblast.domain.models.TitleType

class CustomTitleInserter(
    private val titleType: TitleType,
    private val title: String,
    private val repository: ImageCacheRepository
) {
    suspend fun insert(): Long {
        // Wall-clock milliseconds since the epoch, so the value follows any change to the device
        // clock.
        val millis = System.currentTimeMillis()
        // Every custom title gets source CUSTOM and the same last field, Int.MAX_VALUE.
        val entity = TitleListEntity(0, titleType, title, "CUSTOM", millis, Int.MAX_VALUE)
        val repositoryDao = repository.database.titleDao()
        val dao = repositoryDao as TitleRepository
        return CoroutineUtils.executeWrite(dao.database, TitleWriteTask(dao, entity, 0))
    }
}
