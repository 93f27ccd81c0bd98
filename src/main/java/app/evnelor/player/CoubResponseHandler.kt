/*
 * Turns a possibly missing coub response into one action sent on the channel: loaded with the
 * response, or the shared loading-error instance.
 */
package app.evnelor.player

import app.calendar.CoubAction
import app.calendar.CoubsLoaded
import app.calendar.CoubsLoadingError
import kotlinx.coroutines.channels.ProducerScope
import ru.bramemex.aniblast.domain.models.shikimori.CoubResponse

internal class CoubResponseHandler(
    private val sink: ProducerScope<CoubAction>,
) {
    /**
     * Each call sends exactly one action, and only null picks the error.
     */
    suspend fun handle(response: CoubResponse?) {
        if (response != null) {
            sink.send(CoubsLoaded(response))
        } else {
            sink.send(CoubsLoadingError.INSTANCE)
        }
    }
}
