/*
 * Sends Init with the chosen type, then watches downloaded titles of that type, or anime and manga
 * merged when it's null, sending a loading signal at start and the list on each update. The watch
 * launches in the sink's scope, so run doesn't wait for it.
 */
package actions

import app.character.handleError
import app.downloaded.list.Init
import app.paging.mergeLists
import app.titles5.DownloadRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import ru.bramemex.aniblast.domain.models.TitleType

class TitleSyncer(private val deps: ActionFlowFactory) {
    suspend fun run(sink: ProducerScope<Any>) {
        val titleType = deps.titleType as TitleType?
        val repository = deps.repository as DownloadRepositoryImpl
        sink.send(Init(titleType))
        val dataFlow = (if (titleType != null) {
            repository.observeDownloadedTitles(titleType)
        } else {
            // combine needs a value from both sources, then re-merges on any change.
            combine(
                repository.observeDownloadedTitles(TitleType.ANIME),
                repository.observeDownloadedTitles(TitleType.MANGA),
            ) { anime, manga -> mergeLists(anime, manga) }
        }).flowOn(Dispatchers.IO)
        val refreshFlow = dataFlow.onStart { EmitRefreshSignal(sink).run() }
        // mapLatest cancels a pending send when a newer list arrives; errors reach handleError.
        refreshFlow.mapLatest { list -> EmitListItems(sink).run(list) }
            .catch { error -> handleError(sink, error) }
            .launchIn(sink)
    }
}
