package filtersave

import app.content.ContentState
import app.titles5.FilterResetFlow
import app.titles5.TitleFilterState
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.Filter

/**
 * The sheet's reset as a flow's body (ClickListener's default branch): the use case's choice cleared
 * and its filters emitted anew, by app.titles5.FilterResetFlow. It stood nowhere; written from its
 * caller, the completion argument of the compiled lambda is unused.
 */
class ApplyFiltersLambda(
    private val useCase: TitleFilterState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<ContentState<List<Filter>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ContentState<List<Filter>>>) {
        FilterResetFlow(useCase).reset(collector)
    }
}
