package titles

import app.favorites.CategoryId
import app.paging.FlowLambda
import app.title.flow.TitleListDataSource
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow body of app.paging.FlowLambda's kind 4: the titles of the selected category (a user
 * list's, or the type's favourites), as the hub's kind 5 gives them. It stood nowhere; written from
 * that case (nothing in the first commit builds kind 4).
 */
class TitleListRepositoryFlow(
    private val selection: CategoryId,
    private val source: TitleListDataSource,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        FlowLambda(null, source, 5).invoke(collector, selection)
    }
}
