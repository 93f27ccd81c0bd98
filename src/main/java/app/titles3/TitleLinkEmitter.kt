package app.titles3

import app.ui.action.ShareTitle2
import app.ui.action.TitlePageState
import app.ui.action.UiEvent
import kotlinx.coroutines.flow.FlowCollector

class TitleLinkEmitter(
    private val titleState: TitlePageState,
    private val resolver: TitleActionReducer,
) {
    suspend fun emit(collector: FlowCollector<UiEvent>) {
        // Nothing is shared until both the title info and its type are loaded.
        val info = titleState.titleInfo ?: return
        val type = titleState.titleType ?: return
        // Falls back to the title's own site when the page state has none.
        val site = titleState.site ?: info.site
        collector.emit(
            ShareTitle2(
                name = info.names.title,
                titleType = type,
                url = resolver.deepLinks.createLink(info.url, site, type),
            ),
        )
    }
}
