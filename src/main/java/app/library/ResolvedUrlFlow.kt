/*
 * Asks the router once for a site's recent URL and emits it.
 */
package app.library

import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.ParseException
import ru.bramemex.aniblast.domain.models.Site

class ResolvedUrlFlow(
    private val source: EventFilter,
    private val site: Site,
) {
    suspend fun collect(collector: FlowCollector<String>) {
        // A null, empty or whitespace-only result throws ParseException, so the collector receives
        // nothing.
        val url = (source.router.getRecent(site) as String?).takeUnless(String?::isNullOrBlank)
            ?: throw ParseException(Exception("Empty url"))
        collector.emit(url)
    }
}
