package flowmaps

import app.monetization.AdsFingerprint
import app.monetization.PrefetchFingerprint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import reader.MangaReaderState
import reader.SeamlessChapter
import utils.currentChapterData

/**
 * The reader's state (ReaderViewModel's steps) mapped to a value key, a key equal to the last one
 * dropped: kind 5 the next-chapter prefetch key, kind 6 the chapter ads key (the fields as
 * app.titleinfo.RoutingCollector's reader modes build them).
 */
class MappedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.map { key(it as MangaReaderState) }.distinctUntilChanged().collect(collector)
    }

    private fun key(state: MangaReaderState): Any {
        @Suppress("UNCHECKED_CAST")
        val chapters = state.chapters as List<SeamlessChapter>
        val urls = ArrayList(chapters.map { it.chapter.url })
        return when (kind) {
            5 -> PrefetchFingerprint(state.isSeamlessReadingEnabled, state.mangaInfo?.url, urls,
                chapters.firstOrNull()?.chapter?.nextChapterUrl, currentChapterData(state)?.currentPage)
            else -> AdsFingerprint(urls, chapters.filter { it.adState != null }.map { it.chapter.url }.distinct(),
                state.isSeamlessReadingEnabled)
        }
    }
}
