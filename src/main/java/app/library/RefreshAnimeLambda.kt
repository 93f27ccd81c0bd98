package app.library

import app.files.FileWalker
import app.media.StoragePaths
import kotlinx.coroutines.CoroutineScope
import ru.bramemex.aniblast.domain.models.TitleType

class RefreshAnimeLambda(private val repository: PendingSelectionParser) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // If deleting files throws, no table or poster cache is cleared.
        FileWalker.deleteRecursively(StoragePaths.rootDir(repository.context))
        repository.database.titleListDao().clear()
        repository.database.titleDetailsDao().clear()
        repository.database.pendingDownloadSelectionDao().clear()
        // Only anime posters are cleared.
        repository.posterCacheCoordinator.clear(TitleType.ANIME)
        return kotlin.Unit
    }
}
