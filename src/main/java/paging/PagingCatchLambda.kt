package paging

import app.content.ContentEmpty
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * A failed look-up of a calendar entry's page (CalendarItemLoader, label 13) as its empty result,
 * which FlowMapper case 11 shows as the entry without a page.
 */
class PagingCatchLambda(@Suppress("UNUSED_PARAMETER") label: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) = collector.emit(ContentEmpty<String>(cause))
}
