/*
 * Handles a download click. If the chapter is already in progress it shows a toast. Otherwise it
 * saves the manga info on the IO dispatcher and then emits the action that starts the chapter
 * download.
 */
package app.chapters

import app.download.action.Action
import app.download.action.ChaptersState
import app.download.action.DownloadClickEvent
import app.download.action.ShowToastAction
import app.download.action.StartChapterDownloadAction
import app.download.action.UiEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ru.bramemex.aniblast.domain.models.DownloadStatus

internal class ChapterStatusCollector(
    private val repository: ChaptersState,
    private val chapterRef: UiEvent,
    private val downloader: ActionProcessor,
) : suspend (FlowCollector<Action?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Action?>) {
        // Nothing is emitted without loaded manga info, and the cast below throws if chapterRef is
        // not a DownloadClickEvent.
        val manga = repository.mangaInfo ?: return
        val chapter = (chapterRef as DownloadClickEvent).chapter

        // A missing status falls to the else branch, so a chapter with no recorded status starts a
        // download.
        when (repository.downloadStatuses[chapter.url]) {
            DownloadStatus.DOWNLOADING,
            DownloadStatus.QUEUED,
            DownloadStatus.SEARCH_LINKS,
            -> {
                collector.emit(ShowToastAction())
            }

            else -> {
                // The save finishes before the start action is emitted, because withContext
                // suspends until its block returns.
                withContext(Dispatchers.IO) {
                    // SaveMangaInfoAction runs as a function of the IO scope, with null as its
                    // third argument.
                    @Suppress("UNCHECKED_CAST")
                    (SaveMangaInfoAction(downloader, manga, null) as suspend (kotlinx.coroutines.CoroutineScope) -> Unit)
                        .invoke(this)
                }

                // The chapter URL goes in as chapterUrl and the manga URL as mangaUrl. The poster
                // URL may be null.
                collector.emit(
                    StartChapterDownloadAction(
                        chapter.url,
                        manga.url,
                        manga.names.title,
                        manga.poster?.highUrl,
                        chapter.title,
                        chapter.number,
                        manga.site,
                    ),
                )
            }
        }
    }
}
