/*
 * Carries out ChapterListFragment's one-argument callbacks, with index choosing the job. Index 0
 * renders a ChaptersState into the fragment's binding: it toggles the list, loader and error views
 * and pushes the paged chapters and download maps into the adapter. Indices 1 to 4 turn a tapped
 * Chapter into a click event for the fragment's view model. Nothing is rendered while the fragment
 * has no binding.
 */
package app.chapterlist

import androidx.recyclerview.widget.RecyclerView
import app.download.action.CancelDownloadClickEvent
import app.download.action.ChaptersState
import app.download.action.ContentViewState
import app.download.action.DeleteDownloadClickEvent
import app.download.action.DownloadClickEvent
import app.download.action.ErrorViewState
import app.download.action.LoadingViewState
import app.download.action.ReadClickEvent
import kotlin.jvm.internal.Lambda
import ru.bramemex.aniblast.custom_view.views.ErrorScreenView
import ru.bramemex.aniblast.domain.models.Chapter
import app.util.DisposableFactory as CommonHelpers

class ChapterListLambda(
    private val fragment: ChapterListFragment,
    private val index: Int,
) : Lambda<Any?>(1), callbacks.ActionCallback {

    fun dispatchChapterAction(chapter: Chapter) {
        val currentIndex = index
        // Any index other than 1, 2 or 3 yields DeleteDownloadClickEvent. invoke calls this only
        // for indices other than 0, so the render index never reaches it.
        val clickEvent = when (currentIndex) {
            1 -> ReadClickEvent(chapter)
            2 -> DownloadClickEvent(chapter)
            3 -> CancelDownloadClickEvent(chapter)
            else -> DeleteDownloadClickEvent(chapter)
        }
        val f = fragment
        f.viewModel.onEvent(clickEvent)
    }

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val state = value as ChaptersState
                val f = fragment
                f.binding?.let { binding ->
                    val uiState = state.viewState
                    val statusesLoader = binding.loadingView
                    val recycler = binding.rvItems
                    // Each branch leaves exactly one of the list, the loader and the error layout
                    // visible.
                    when (uiState) {
                        is ContentViewState -> {
                            val view = recycler as RecyclerView
                            CommonHelpers.show(view)
                            statusesLoader.hide()
                            CommonHelpers.hide(binding.errorLayout as ErrorScreenView)
                            val pages = f.adapter
                            if (pages != null) {
                                // The Lifecycle overload of submitData does not suspend, so it can
                                // be called directly from this state callback.
                                val lifecycle = f.lifecycle
                                @Suppress("UNCHECKED_CAST")
                                pages.submitData(lifecycle, uiState.chapters as androidx.paging.PagingData<Chapter>)
                            }
                            f.adapter?.let { adapter ->
                                val c = uiState
                                val statuses = c.downloadStatuses
                                val progresses = c.downloadProgresses
                                val sizes = c.downloadSizes
                                // The old maps are kept before the adapter's maps are replaced, so
                                // rebound rows read the new values while the loop below still
                                // compares against the previous ones.
                                val oldStatuses = adapter.statusByUrl
                                val oldProgresses = adapter.progressByUrl
                                val oldSizes = adapter.sizeByUrl
                                adapter.statusByUrl = statuses
                                adapter.progressByUrl = progresses
                                adapter.sizeByUrl = sizes
                                // Rebind only the rows whose download state changed
                                adapter.snapshot().forEachIndexed { position, chapter ->
                                    if (chapter != null) {
                                        val url = chapter.url
                                        if (oldStatuses[url] !== statuses[url]
                                            || oldProgresses[url] != progresses[url]
                                            || oldSizes[url] != sizes[url]
                                        ) {
                                            adapter.notifyItemChanged(position, "download_state_change")
                                        }
                                    }
                                }
                            }
                        }
                        is LoadingViewState -> {
                            val view = recycler as RecyclerView
                            CommonHelpers.hide(view)
                            statusesLoader.show()
                            CommonHelpers.hide(binding.errorLayout as ErrorScreenView)
                        }
                        is ErrorViewState -> {
                            val view = recycler as RecyclerView
                            CommonHelpers.hide(view)
                            statusesLoader.hide()
                            val errorLayout = binding.errorLayout as ErrorScreenView
                            CommonHelpers.show(errorLayout)
                            errorLayout.loadIllustration()
                        }
                    }
                }
            }
            // All four action indices expect a Chapter; dispatchChapterAction picks the event
            // type.
            1 -> dispatchChapterAction(value as Chapter)
            2 -> dispatchChapterAction(value as Chapter)
            3 -> dispatchChapterAction(value as Chapter)
            else -> dispatchChapterAction(value as Chapter)
        }
    }
}
