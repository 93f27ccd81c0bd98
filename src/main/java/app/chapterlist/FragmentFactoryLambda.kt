/*
 * Supplies ChapterListFragment's zero-argument callbacks, with index picking the action. Index 0
 * builds the list's CenterLayoutManager, and indices 1 and 2 send RefreshClickEvent and
 * PagesUpdatedEvent to the view model and return Unit. Any other index builds the view-model
 * factory.
 */
package app.chapterlist

import app.download.action.PagesUpdatedEvent
import app.download.action.RefreshClickEvent
import app.ui.screens.ScreenViewModelFactory as ViewModelFactory
import kotlin.jvm.internal.Lambda
import ru.bramemex.aniblast.commons_android.utils.CenterLayoutManager
import ru.bramemex.aniblast.domain.models.MangaInfo

class FragmentFactoryLambda(
    private val fragment: ChapterListFragment,
    private val index: Int,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = with(fragment) {
        val unit = Unit
        val refreshEvent = RefreshClickEvent.INSTANCE
        val pagesUpdatedEvent = PagesUpdatedEvent.INSTANCE

        when (index) {
            0 -> {
                CenterLayoutManager(requireContext())
            }
            1 -> {
                viewModel.onEvent(refreshEvent)
                unit
            }
            2 -> {
                viewModel.onEvent(pagesUpdatedEvent)
                unit
            }
            else -> {
                // ScreenViewModelFactory case 1 receives the fragment's assisted factory and its
                // MangaInfo argument.
                val factory: Any = viewModelAssistedFactory
                val value: MangaInfo = mangaInfo
                ViewModelFactory(factory, 1, value)
            }
        }
    }
}
