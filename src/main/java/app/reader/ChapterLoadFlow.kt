/*
 * Loads a chapter for the reader and sends reader events into a producer channel. It first turns
 * off position changes, then tries to read stored chapter data on IO. If nothing is stored, it
 * collects the site's page source through ReaderStateCollector instead. If stored data exists,
 * ChapterReader emits the chapter states, and the page source is then read once more only to pick
 * up the next chapter link.
 */
package app.reader

import ru.bramemex.aniblast.commons_kotlin.LoadableData
import app.player.sources.StepCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import reader.EnableChangePosition
import reader.UpdateNextChapterUrl
import ru.bramemex.aniblast.domain.models.ChapterData
import ru.bramemex.aniblast.domain.models.mangaReader.ReaderConfig

internal class ChapterLoadFlow(
    private val chapterUrl: String?,
    private val mangaInfo: ru.bramemex.aniblast.domain.models.MangaInfo?,
    private val reader: ChapterReader,
    private val config: ReaderConfig,
    private val restoreSavedPosition: Boolean
) {
    suspend fun collectInto(sink: ProducerScope<Any?>) {
        // If either input is null, the call ends before anything is sent, so position changes are
        // never turned off.
        val url = chapterUrl ?: return
        val info = mangaInfo ?: return
        sink.send(EnableChangePosition(false))
        val cached = withContext(Dispatchers.IO) {
            ChapterUrlLoader(reader, info, url).load()
        }
        if (cached == null) {
            val collector = ReaderStateCollector(sink, reader, config, info, restoreSavedPosition)
            reader.settings.createPageSource(url, info.site).flowOn(Dispatchers.IO).collect(collector)
            return
        }

        reader.emitChapterStates(sink, cached, config, info, restoreSavedPosition)

        val nextStep = reader.settings.createPageSource(url, info.site).flowOn(Dispatchers.IO)
        val nextChapterData = nextStep.let { StepCollector(it, 7) }.first()
        // A null first value gives a null URL, and no update is sent.
        val nextUrl = ((nextChapterData as LoadableData.Success<*>?)?.data as ChapterData?)?.nextChapterUrl
        if (nextUrl != null) {
            sink.send(UpdateNextChapterUrl(nextUrl))
        }
    }
}
