/*
 * Folds the chapter list store's results into ChaptersState and turns one-shot actions into the
 * screen's effects. combine takes a result and the current state and returns the next state. Init
 * sets the manga. Loaded chapters and each download status, progress or size update replace their
 * own field and then pass through content, which rebuilds ContentViewState from the paged chapters
 * and the three download maps. A position update only moves the stored position. map keeps no
 * state and reads only the action's fields.
 */
package app.chapters

import androidx.paging.PagingData
import app.download.action.CancelChapterDownload
import app.download.action.CancelChapterDownloadAction
import app.download.action.CancelChapterDownloadByChapter
import app.download.action.CancelChapterDownloadByChapterAction
import app.download.action.ChaptersState
import app.download.action.ContentLoadedAction
import app.download.action.ContentViewState
import app.download.action.ErrorViewState
import app.download.action.ExitAction
import app.download.action.ExitEffect
import app.download.action.InitAction
import app.download.action.NetworkContentErrorAction
import app.download.action.ReloadChaptersAction
import app.download.action.ReloadEffect
import app.download.action.ScrollToPositionAction
import app.download.action.ScrollToPositionEffect
import app.download.action.ShowToastAction
import app.download.action.ShowToastEffect
import app.download.action.StartChapterDownloadAction
import app.download.action.StartChapterDownloadEffect
import app.download.action.UpdateCurrentPosition
import app.download.action.UpdateDownloadProgresses
import app.download.action.UpdateDownloadSizes
import app.download.action.UpdateDownloadStatuses
import app.player.events.LoadStatus
import flow.Combiner
import flow.Mapper

/**
 * The chapter list store's reducer and mapper (ComponentBinder kind 2's third and fourth parts; the
 * fold of MangaChaptersProvider's and ActionProcessor's results into ChaptersState stood nowhere,
 * written from the actions and the state): the manga, the paged chapters with their download
 * maps as the content view, the reader's position; the one-shot results become the screen's effects.
 */
class ChaptersReducer : Combiner<Any?, Any?>, Mapper {

    /**
     * The trailing numbers match the slots that carry values. 511 - 2 - 16 leaves bits 1 and 4
     * clear, lining up with the chapters in the second slot and LoadStatus.LOADED in the fifth.
     * 510 leaves bit 0 clear for mangaInfo in the first slot. Any other result returns the same
     * state object.
     */
    override fun combine(first: Any?, second: Any?): Any? {
        val s = second as ChaptersState
        // A network error becomes ErrorViewState only while no paging data is held. Once chapters
        // are loaded, the same error returns s unchanged.
        return when (first) {
            is InitAction -> ChaptersState.copy(s, first.mangaInfo, null, 0, false, null, null, null, null, null, 510)
            is ContentLoadedAction -> content(ChaptersState.copy(s, null, first.chapters, 0, false, LoadStatus.LOADED, null, null, null, null, 511 - 2 - 16))
            is UpdateDownloadStatuses -> content(ChaptersState.copy(s, null, null, 0, false, null, first.statuses, null, null, null, 511 - 32))
            is UpdateDownloadProgresses -> content(ChaptersState.copy(s, null, null, 0, false, null, null, first.progresses, null, null, 511 - 64))
            is UpdateDownloadSizes -> content(ChaptersState.copy(s, null, null, 0, false, null, null, null, first.sizes, null, 511 - 128))
            is UpdateCurrentPosition -> ChaptersState.copy(s, null, null, first.position, false, null, null, null, null, null, 511 - 4)
            is NetworkContentErrorAction -> if (s.pagingData == null) ChaptersState.copy(s, null, null, 0, false, LoadStatus.ERROR, null, null, null, ErrorViewState.INSTANCE, 511 - 16 - 256) else s
            else -> s
        }
    }

    /**
     * Returns s as it is while it holds no paging data, so download maps that arrive before the
     * chapters stay in their fields and enter the view when ContentLoadedAction passes through
     * here. 255 leaves only bit 8 clear, matching the ContentViewState in the ninth slot.
     */
    private fun content(s: ChaptersState): ChaptersState {
        val chapters: PagingData<*> = s.pagingData ?: return s
        return ChaptersState.copy(s, null, null, 0, false, null, null, null, null,
            ContentViewState(chapters, s.downloadStatuses, s.downloadProgresses, s.downloadSizes), 255)
    }

    /**
     * Only these seven action kinds give an effect; anything else maps to null.
     */
    override fun map(value: Any?): Any? = when (value) {
        is ExitAction -> ExitEffect.INSTANCE
        is ScrollToPositionAction -> ScrollToPositionEffect(value.position)
        is ReloadChaptersAction -> ReloadEffect.INSTANCE
        is CancelChapterDownloadAction -> CancelChapterDownload(value.downloadId)
        is CancelChapterDownloadByChapterAction -> CancelChapterDownloadByChapter(value.mangaUrl, value.chapterUrl)
        is ShowToastAction -> ShowToastEffect(2131951681)
        is StartChapterDownloadAction -> StartChapterDownloadEffect(value.chapterUrl, value.mangaUrl, value.mangaTitle, value.mangaPosterUrl,
            value.chapterTitle, value.chapterNumber, value.site)
        else -> null
    }
}
