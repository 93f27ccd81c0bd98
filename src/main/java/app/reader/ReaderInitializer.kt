/*
 * Emits the reader's initial state and requests the first chapter load. It then forwards the
 * loader's state and ad events as one merged stream.
 */
package app.reader

import app.library.SiteSettings
import app.titles5.SettingsReader
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import reader.Init
import ru.bramemex.aniblast.domain.models.MangaInfo
import ru.bramemex.aniblast.domain.models.mangaReader.ReaderConfig
import app.monetization.AdsCache
import app.monetization.ChapterLoader
import kotlinx.coroutines.flow.merge

internal suspend fun FlowCollector<Any>.initializeReader(host: ReaderFilterSource) {
    val readerConfig = ReaderConfig.defaultReaderConfig()
    val readerSettings = (host.useCase as SettingsReader).store as SiteSettings
    // Seamless reading is off unless the preference is set.
    val seamlessReading = readerSettings.prefs.getBoolean("seamlessReading", false)
    val chapterUrl = host.title as String?
    val mangaData = host.manga as MangaInfo
    emit(Init(chapterUrl, mangaData, readerConfig, seamlessReading))
    // Uses the opened chapter if there is one, otherwise the manga's first chapter.
    val url = chapterUrl ?: mangaData.firstChapterUrl
    val loadQueue = host.loadQueue as ChapterLoader
    loadQueue.sendLoadRequest(url ?: "", mangaData, readerConfig, true)
    val adChannel = (host.adLoader as AdsCache).adChannel as kotlinx.coroutines.flow.Flow<Any>
    // Stays suspended until both merged flows complete.
    emitAll(merge(loadQueue.stateHolder, adChannel))
}
