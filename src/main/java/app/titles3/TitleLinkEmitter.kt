/*
 * Emits one ShareTitle2 event carrying the title's name, its type and a deep link built from its
 * url, site and type.
 */
package app.titles3

import app.ui.action.ShareTitle2
import app.ui.action.TitlePageState
import app.ui.action.PlayerEvent
import kotlinx.coroutines.flow.FlowCollector

class TitleLinkEmitter(
    private val titleState: TitlePageState,
    private val resolver: TitleActionReducer,
) : suspend (FlowCollector<PlayerEvent>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PlayerEvent>) {
        // Nothing is emitted until both info and type are loaded; the page's own site, when set,
        // takes precedence over the info's site.
        val info = titleState.titleInfo ?: return
        val type = titleState.titleType ?: return
        val site = titleState.site ?: info.site
        collector.emit(
            ShareTitle2(info.names.title, type, resolver.deepLinks.createLink(info.url, site, type)),
        )
    }
}
