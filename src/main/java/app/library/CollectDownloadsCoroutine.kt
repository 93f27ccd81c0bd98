/*
 * Loads the downloaded titles once and emits the whole list as a single value.
 */
package app.library

import kotlinx.coroutines.flow.FlowCollector

class CollectDownloadsCoroutine(
    private val repository: TitleRepository,
) {
    suspend fun collect(collector: FlowCollector<List<DownloadedTitle>>) {
        val downloads = repository.loadDownloads()
        collector.emit(downloads)
    }
}
