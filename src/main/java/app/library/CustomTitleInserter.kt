package app.library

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
        // (the decompiled insert ran Room's callable TitleWriteTask kind 0 on the DAO's Impl)
        return repositoryDao.insert(entity)
    }
}
