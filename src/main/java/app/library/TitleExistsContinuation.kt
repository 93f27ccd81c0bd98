/*
 * Checks on the IO dispatcher whether the title DAO holds this name for this type; the DAO takes
 * the type first.
 */
package app.library

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.bramemex.aniblast.domain.models.TitleType

suspend fun ImageCacheRepository.titleExists(name: String, titleType: TitleType): Boolean = withContext(Dispatchers.IO) {
    database.titleDao().titleExists(titleType, name)
}
