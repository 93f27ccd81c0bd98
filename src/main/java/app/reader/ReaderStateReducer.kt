package app.reader

import android.graphics.RectF
import app.pipeline.DownloadOnceContinuation
import app.region.NextType
import app.region.PreviousType
import app.region.Region
import app.region.RegionList
import app.reader.items.AdItem
import app.reader.items.LoadingNextItem
import app.reader.items.PageItem
import app.reader.items.PrefetchErrorItem
import app.reader.items.ReaderItem
import reader.ChangeHudVisibility
import reader.ChangeReaderConfig
import reader.ContentError
import reader.ContentLoaded
import reader.ContentLoading
import reader.EnableChangePosition
import reader.ErrorState
import reader.Init
import reader.LoadingState
import reader.LoadingState2
import reader.MangaReaderCoreViewState
import reader.MangaReaderState
import reader.NextChapterAppended
import reader.PagesState
import reader.PrefetchStatus
import reader.RefreshAllImages
import reader.SeamlessAdvanceActive
import reader.SeamlessChapter
import reader.SetChapterAdState
import reader.SetPrefetchStatus
import reader.StartAutoScroll
import reader.StopAutoScroll
import reader.UpdateCurrentPosition
import reader.UpdateNextChapterUrl
import reader.UpdateScrollState
import reader.WebComicsState
import ru.bramemex.aniblast.domain.models.ChapterData
import ru.bramemex.aniblast.domain.models.mangaReader.ReaderType
import text.TextValueBuilder
import java.util.UUID

/**
 * The reader store's reducer (ComponentBinder kind 11's third part): folds each result of the
 * reader (Init, ContentLoaded, NextChapterAppended, ChangeHudVisibility, …) into MangaReaderState
 * sets the tap zones of the reading mode, and renders the open chapters into the content's items: each chapter's pages, then its end item
 * (AdItem, which ReaderItemFactory turns into the chapter-end row with its ad), then the prefetch's
 * loading or error item. Results that are one-time events (Exit, OpenChapterListScreen, the
 * scrolls) leave the state as it is. It stood nowhere (the factory built the do-nothing
 * DownloadOnceContinuation with the reader's item factories); written from the results and the
 * state's fields.
 */
class ReaderStateReducer(holder: Any?) : DownloadOnceContinuation(holder) {

    override fun combine(first: Any?, second: Any?): Any? {
        val state = second as MangaReaderState
        return when (val result = first) {
            is Init -> copy(state, currentChapterUrl = result.currentChapterUrl, mangaInfo = result.mangaInfo,
                readerConfig = result.config, viewerNavigation = regions(result.config.viewType),
                isSeamlessReadingEnabled = result.isSeamlessReadingEnabled)
            is ContentLoading -> render(copy(state, loadingState = LoadingState.LOADING))
            is ContentError -> render(copy(state, loadingState = LoadingState.ERROR))
            is ContentLoaded -> render(copy(state, currentChapterUrl = result.chapterData.url, loadingState = LoadingState.LOADED,
                chapters = listOf(seamless(result.chapterData)), prefetchStatus = PrefetchStatus.IDLE))
            is NextChapterAppended -> render(copy(state, chapters = chapters(state) + seamless(result.data),
                prefetchStatus = PrefetchStatus.IDLE))
            is SeamlessAdvanceActive -> {
                val url = result.newActiveChapter.url
                val kept = chapters(state).filter { it.chapter.url !in result.droppedChapterUrls }
                render(copy(state, currentChapterUrl = url, chapters = withChapter(kept, url) {
                    it.chapter.copy(currentPage = result.newCurrentPositionInChapter)
                }))
            }
            is SetChapterAdState -> render(copy(state, chapters = chapters(state).map {
                if (it.chapter.url == result.chapterUrl) SeamlessChapter(it.chapter, it.imageIds, result.state) else it
            }))
            is SetPrefetchStatus -> render(copy(state, prefetchStatus = result.status))
            is UpdateCurrentPosition -> render(copy(state, chapters = withChapter(chapters(state), state.currentChapterUrl) {
                it.chapter.copy(currentPage = result.position)
            }))
            is UpdateNextChapterUrl -> render(copy(state, chapters = withChapter(chapters(state), state.currentChapterUrl) {
                it.chapter.copy(nextChapterUrl = result.nextChapterUrl)
            }))
            is RefreshAllImages -> render(copy(state, chapters = chapters(state).map {
                SeamlessChapter(it.chapter, newImageIds(it.chapter), it.adState)
            }))
            is ChangeReaderConfig -> render(copy(state, readerConfig = result.readerConfig,
                viewerNavigation = regions(result.readerConfig.viewType)))
            is ChangeHudVisibility -> render(copy(state, isHudVisible = result.isVisible))
            is UpdateScrollState -> copy(state, isScrolling = result.isScrolling)
            is EnableChangePosition -> copy(state, isChangePositionEnabled = result.isEnabled)
            is StartAutoScroll -> copy(state, isAutoScrollEnabled = true)
            is StopAutoScroll -> copy(state, isAutoScrollEnabled = false)
            else -> state
        }
    }

    /**
     * The tap zones of the reading mode (TapActionEmitter reads them in fractions of the view, and
     * PageNavigationView draws them): the left and right thirds turn the pages, in web comics the
     * top and bottom thirds scroll; a tap anywhere else (the middle) shows or hides the HUD.
     */
    private fun regions(type: ReaderType) = RegionList().apply {
        bounds = RectF(0f, 0f, 1f, 1f)
        regions = if (type == ReaderType.PAGES) {
            listOf(Region(RectF(0f, 0f, 0.33f, 1f), PreviousType.PREVIOUS), Region(RectF(0.66f, 0f, 1f, 1f), NextType.NEXT))
        } else {
            listOf(Region(RectF(0f, 0f, 1f, 0.33f), PreviousType.PREVIOUS), Region(RectF(0f, 0.66f, 1f, 1f), NextType.NEXT))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun chapters(state: MangaReaderState) = state.chapters as List<SeamlessChapter>

    private fun seamless(data: ChapterData) = SeamlessChapter(data, newImageIds(data), null)

    // A new id per page makes its image load again (RefreshAllImages).
    private fun newImageIds(data: ChapterData) = data.pages.map { UUID.randomUUID().toString() }

    private fun withChapter(chapters: List<SeamlessChapter>, url: String?, change: (SeamlessChapter) -> ChapterData) =
        chapters.map { if (it.chapter.url == url) SeamlessChapter(change(it), it.imageIds, it.adState) else it }

    /** The content's items and the HUD's view state, both from the state's other fields. */
    private fun render(state: MangaReaderState): MangaReaderState {
        val chapters = chapters(state)
        val current = chapters.firstOrNull { it.chapter.url == state.currentChapterUrl }?.chapter
        val content = when {
            chapters.isEmpty() && state.loadingState == LoadingState.ERROR -> ErrorState.INSTANCE
            chapters.isEmpty() -> LoadingState2.INSTANCE
            else -> {
                val items = ArrayList<ReaderItem>()
                for (chapter in chapters) {
                    chapter.chapter.pages.forEachIndexed { i, page ->
                        items += PageItem(chapter.chapter.url, i, page, chapter.imageIds?.getOrNull(i) as String?)
                    }
                    items += AdItem(chapter.chapter.url)
                }
                val last = chapters.last().chapter.url
                when (state.prefetchStatus) {
                    PrefetchStatus.LOADING -> items += LoadingNextItem(last)
                    PrefetchStatus.ERROR -> items += PrefetchErrorItem(last)
                    PrefetchStatus.IDLE -> Unit
                }
                if (state.readerConfig.viewType == ReaderType.PAGES) PagesState(items) else WebComicsState(items)
            }
        }
        val old = state.coreViewState
        val core = MangaReaderCoreViewState(
            TextValueBuilder.fromString(current?.title ?: ""), state.viewerNavigation, state.isHudVisible,
            !current?.nextChapterUrl.isNullOrEmpty(), state.loadingState == LoadingState.LOADING,
            current?.currentPage ?: 0, current?.pages?.size ?: 0, old.readModeDrawableRes,
        )
        return copy(state, coreViewState = core, contentViewState = content)
    }

    private fun copy(
        s: MangaReaderState,
        currentChapterUrl: String? = s.currentChapterUrl,
        mangaInfo: ru.bramemex.aniblast.domain.models.MangaInfo? = s.mangaInfo,
        readerConfig: ru.bramemex.aniblast.domain.models.mangaReader.ReaderConfig = s.readerConfig,
        loadingState: LoadingState = s.loadingState,
        viewerNavigation: RegionList? = s.viewerNavigation,
        isHudVisible: Boolean = s.isHudVisible,
        isScrolling: Boolean = s.isScrolling,
        isAutoScrollEnabled: Boolean = s.isAutoScrollEnabled,
        isChangePositionEnabled: Boolean = s.isChangePositionEnabled,
        chapters: List<SeamlessChapter> = chapters(s),
        prefetchStatus: PrefetchStatus = s.prefetchStatus,
        isSeamlessReadingEnabled: Boolean = s.isSeamlessReadingEnabled,
        coreViewState: MangaReaderCoreViewState = s.coreViewState,
        contentViewState: reader.ContentState = s.contentViewState,
    ) = MangaReaderState(currentChapterUrl, mangaInfo, readerConfig, loadingState, viewerNavigation, isHudVisible, isScrolling,
        isAutoScrollEnabled, isChangePositionEnabled, chapters, prefetchStatus, isSeamlessReadingEnabled, coreViewState, contentViewState)
}
