/*
 * Re-emits a whole title load for the current page by forwarding every item of the state factory's
 * flow to the collector.
 */
package app.titles3

import app.ui.action.TitlePageState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class TitleLoadEmitter(
    private val state: TitlePageState,
    private val processor: TitleActionReducer
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) {
        // Type, URL and site are all required; if any of them is null, the call returns and emits
        // nothing.
        val type = state.titleType ?: return
        val url = state.url ?: return
        val site = state.site ?: return
        collector.emitAll(
            // (the factory's load is buildTitleState, its last flag the page's TV mode)
            processor.stateFactory.buildTitleState(url, type, site, state.isAndroidTv)
        )
    }
}
