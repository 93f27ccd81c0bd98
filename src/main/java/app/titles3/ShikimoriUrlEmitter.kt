/*
 * Turns a chronology click on an anime page into a single OpenAnimeTitle event for the SHIKIMORI
 * site, and emits nothing in every other case.
 */
package app.titles3

import app.ui.action.ChronologyClick
import app.ui.action.OpenAnimeTitle
import app.ui.action.PlayerEvent
import app.ui.action.TitlePageState
import app.ui.action.UiEvent
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleChronology
import ru.bramemex.aniblast.domain.models.TitleType

class ShikimoriUrlEmitter(
    private val titleState: TitlePageState,
    private val titleHolder: UiEvent,
) : suspend (FlowCollector<PlayerEvent>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PlayerEvent>) {
        // Pages of any other type, or with a null type, return here without emitting.
        if (titleState.titleType != TitleType.ANIME) return
        // This cast throws ClassCastException unless the event is a ChronologyClick, so callers
        // must pass only that event.
        val chronology = titleHolder as ChronologyClick
        // Only a Content state with a non-empty url yields a url; a null, empty or non-Content
        // state returns silently.
        val url =
            (chronology.chronology.state as? TitleChronology.State.Content)
                ?.url
                ?.takeIf { it.isNotEmpty() }
                ?: return
        collector.emit(OpenAnimeTitle(url, Site.SHIKIMORI))
    }
}
