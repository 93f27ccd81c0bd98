/*
 * Deletes the title row with this id through the DAO, on the IO dispatcher.
 */
package app.library

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ImageCacheRepository.updateTitleById(id: Long) {
    withContext(Dispatchers.IO) {
        database.titleDao().delete(id)
    }
}
