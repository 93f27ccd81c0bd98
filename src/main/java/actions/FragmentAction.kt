package actions

import app.filter.TitleTypeSheetFragment
import callbacks.ActionCallback
import ru.bramemex.aniblast.domain.models.Sort
import ru.bramemex.aniblast.domain.models.TitleType

/**
 * The filter sheet's sort chips' callback (FilterCollector builds it with mode 2): the chosen sort
 * goes to the use case of the sheet's title type. It is mode 2 of the hub app.network.ActionHandler,
 * which stays out of the build (its other modes' screens are out); written from its callers.
 */
class FragmentAction(private val mode: Int, private val owner: Any) : ActionCallback {
    override fun invoke(value: Any?): Any? {
        val sort = value as Sort
        val viewModel = (owner as TitleTypeSheetFragment).getViewModel()
        when (viewModel.titleType) {
            TitleType.ANIME -> viewModel.animeFiltersUseCase.updateSort(sort)
            TitleType.MANGA -> viewModel.mangaFiltersUseCase.updateSort(sort)
        }
        return Unit
    }
}
