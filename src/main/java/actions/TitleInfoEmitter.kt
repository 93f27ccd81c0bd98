/*
 * Turns a title click into a navigation result: an anime title emits NavigateToAnimePage and a
 * manga title NavigateToMangaPage, each carrying the title's url and site. The intent must be a
 * TitleClick or the cast throws.
 */
package actions

import app.downloaded.list.ListIntent
import app.downloaded.list.ListResult
import app.downloaded.list.NavigateToAnimePage
import app.downloaded.list.NavigateToMangaPage
import app.downloaded.list.TitleClick
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.TitleType

class TitleInfoEmitter(private val source: ListIntent) : suspend (ProducerScope<Any?>) -> Unit {
    /** The block flows.BlockFlow runs (ActionReducer builds it over this): run, sending into the flow. */
    override suspend fun invoke(scope: ProducerScope<Any?>) = run(FlowCollector { scope.send(it) })

    suspend fun run(collector: FlowCollector<ListResult>) {
        val titleInfo = (source as TitleClick).title
        val url = titleInfo.url
        val site = titleInfo.site
        // Any other type emits nothing, leaving the collector with no result.
        when (titleInfo.titleType) {
            TitleType.ANIME -> collector.emit(NavigateToAnimePage(url, site))
            TitleType.MANGA -> collector.emit(NavigateToMangaPage(url, site))
            else -> Unit
        }
    }
}
