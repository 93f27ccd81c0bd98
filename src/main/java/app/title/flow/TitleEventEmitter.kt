package app.title.flow

import app.favorites2.FavoritesState
import app.favorites2.NavigateToAnimePageMessage
import app.favorites2.NavigateToMangaPageMessage
import app.favorites2.TitleClickEvent
import app.favorites2.UserAction
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.TitleType

/**
 * A favourite's click (StateReducer kind 0; it stood nowhere, written from its caller and the
 * messages the store maps to navigation): the title's page of the page's type.
 */
class TitleEventEmitter(private val action: UserAction, private val state: FavoritesState) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        val title = (action as TitleClickEvent).title
        when (state.titleType) {
            TitleType.ANIME -> collector.emit(NavigateToAnimePageMessage(title.url, title.site))
            TitleType.MANGA -> collector.emit(NavigateToMangaPageMessage(title.url, title.site))
        }
    }
}
