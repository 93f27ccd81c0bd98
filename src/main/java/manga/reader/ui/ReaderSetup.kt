package manga.reader.ui

import adapters.PageListAdapter
import android.graphics.PointF
import android.view.WindowManager
import androidx.core.view.isVisible
import app.di.ActivityComponent
import app.manga.items.MangaPageItem
import app.reader.ReaderActionDispatcher
import app.reader.items.AdItem
import app.reader.items.PageItem
import app.reader.items.ReaderItemFactory
import app.reader.items.ReaderActionListener
import reader.MangaReaderState
import reader.ErrorState
import reader.PagesState
import reader.SeamlessChapter
import reader.WebComicsState
import reader.LongPress
import reader.PageClick
import reader.TouchUp
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/*
 * The reader screen's own steps that MangaReaderFragment calls (they stood nowhere; written from
 * its calls and the reader's touch events).
 */

/** The web comics list's touches go to the store: a tap (tap zones), a long press (auto-scroll) and the finger lifted (the gesture listener hands on the touch's point). */
internal fun MangaReaderFragment.setupReader() {
    val layout = binding?.webComicsLayout ?: return
    layout.setListeners(
        { point -> viewModel.dispatch(PageClick(point as PointF, layout.width, layout.height, false)); Unit },
        { point -> viewModel.dispatch(LongPress(point as PointF, layout.width, layout.height)); Unit },
        { viewModel.dispatch(TouchUp.INSTANCE); Unit },
    )
}

/**
 * Auto-scroll (a long press in web comics, StartAutoScroll2; the finger lifted stops it): the list
 * scrolls down by a 120th of its viewport a frame, about three quarters of the screen in two
 * seconds, in the layout's scope, whose job the reader's teardown cancels.
 */
internal fun MangaReaderFragment.setAutoScroll(on: Boolean) {
    val layout = binding?.webComicsLayout ?: return
    layout.loadJob?.cancel()
    layout.loadJob = if (!on) null else layout.scope.launch {
        while (isActive) {
            layout.binding.recyclerView.scrollBy(0, layout.viewportHeight / 120)
            delay(16)
        }
    }
}

/** The screen stays on while the reader is shown. */
internal fun MangaReaderFragment.applyScreenSettings() {
    requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

/** Undoes applyScreenSettings when the reader's view goes. */
internal fun MangaReaderFragment.releaseReader() {
    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

/**
 * Draws the state's content: in page mode the pager shows a row per page (manga.pages.PageItem), in
 * web comics mode the vertical list (MangaPageItem); each chapter's end (AdItem) is the row that
 * ReaderItemFactory makes (the chapter-end page, or its ad page when the chapter's ad came), its
 * next-chapter button shown on the last chapter shown when there is a next one (a site that has none gives null or, as MangaPoisk, an empty url). Only the list of the
 * mode shown is visible. The rows' taps go to the screen's ReaderActionDispatcher (the activity's,
 * which the view model reads).
 */
internal fun MangaReaderFragment.renderContent(state: MangaReaderState) {
    val binding = binding ?: return
    // The HUD's next-chapter button shows only when there is a next chapter (the state's isNextButtonVisible).
    binding.hudView.setNextChapterButtonVisibility(state.coreViewState.isNextButtonVisible)
    // Its header's chapter title and its footer's page, shown 1-based (maxPages first: the page is clamped to it).
    binding.hudView.title = state.coreViewState.title.resolve(binding.root.context)
    binding.hudView.maxPages = state.coreViewState.maxPages
    binding.hudView.currentPage = state.coreViewState.currentPage + 1
    val content = state.contentViewState
    binding.pagerManga.isVisible = content is PagesState
    binding.webComicsLayout.isVisible = content is WebComicsState
    // A chapter that failed to load shows the error screen (its retry is the store's RetryClick).
    binding.errorView.isVisible = content is ErrorState
    val items = when (content) {
        is PagesState -> content.items
        is WebComicsState -> content.items
        else -> return
    }
    val dispatcher = (generatedComponent() as ActivityComponent).readerActionDispatcherProvider.get() as ReaderActionDispatcher
    val listener = ReaderActionListener(0, dispatcher)
    val ends = ReaderItemFactory(dispatcher)
    @Suppress("UNCHECKED_CAST")
    val last = (state.chapters as List<SeamlessChapter>).lastOrNull()?.chapter
    val rows = items.mapNotNull { item ->
        when (item) {
            is PageItem -> {
                val id = 31L * item.chapterUrl.hashCode() + item.localPageIndex
                if (content is PagesState) manga.pages.PageItem(id, item.chapterUrl, item.localPageIndex, item.imageId, item.page, listener)
                else MangaPageItem(id, item.chapterUrl, item.localPageIndex, item.imageId, item.page)
            }
            is AdItem -> ends.createItem(state, item.chapterUrl, item.chapterUrl == last?.url && !last.nextChapterUrl.isNullOrEmpty())
            else -> null
        }
    }
    val adapter = if (content is PagesState) binding.pagerManga.adapter else binding.webComicsLayout.pagesAdapter
    (adapter as PageListAdapter?)?.update(rows)
}
