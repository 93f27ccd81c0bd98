/*
 * Wraps a downstream collector so that each emitted list of downloaded titles is passed on with
 * every item run through the mapper's withPoster.
 */
package app.titles5

import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.DownloadedTitleInfo

class DownloadedTitleListCollector(
    private val downstream: FlowCollector<List<DownloadedTitleInfo>>,
    private val mapper: DownloadRepositoryImpl
) : FlowCollector<List<DownloadedTitleInfo>> {
    override suspend fun emit(value: List<DownloadedTitleInfo>) {
        downstream.emit(value.map { with(mapper) { it.withPoster() } })
    }
}
