/*
 * Emits exactly one CoubResponse lookup for a URL, or null when the URL is null. A null first
 * result is retried once after 100 ms, and the second result is emitted whether or not it is null.
 */
package app.library

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.bramemex.aniblast.domain.models.shikimori.CoubResponse

class CoubPoller(
    private val url: String?,
    private val repository: ShikiLinkResolver
) {
    operator fun invoke(): Flow<CoubResponse?> = flow {
        if (url == null) {
            emit(null)
            return@flow
        }
        // If source is not a ShikimoriRepository, the cast throws and the flow fails for the
        // collector.
        val result = (repository.source as ShikimoriRepository).shikimoriParser.findAnime(url)
        if (result != null) {
            emit(result)
            return@flow
        }
        // Retry once after a short pause
        delay(100)
        emit((repository.source as ShikimoriRepository).shikimoriParser.findAnime(url))
    }
}
