/*
 * Turns a click on a listed title into an open event, using the clicked item's url and site.
 */
package app.titles3

import app.ui.action.OpenAnimeTitle
import app.ui.action.OpenMangaTitle
import app.ui.action.TitlePageClick
import app.ui.action.TitlePageState
import app.ui.action.PlayerEvent
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.TitleType

class TitleTypeEmitter(
    private val titleState: TitlePageState,
    private val target: TitlePageClick,
) : suspend (FlowCollector<PlayerEvent>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PlayerEvent>) {
        // The current page's type, not the clicked item's, chooses the event. A null type emits
        // nothing, and other types fall through to Unit.
        val type = titleState.titleType ?: return
        val url = target.simpleTitleInfoItem.url
        val site = target.simpleTitleInfoItem.site
        when (type) {
            TitleType.ANIME -> collector.emit(OpenAnimeTitle(url, site))
            TitleType.MANGA -> collector.emit(OpenMangaTitle(url, site))
            else -> Unit
        }
    }
}
