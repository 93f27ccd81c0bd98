package app.flows

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map
import app.character.AdLoadSuspendLambda
import app.db.queries.AnimeVideoQuery
import app.fragments.factories.TitleRequestFactory
import app.titles4.TitleIndexMapper
import app.titles4.TitleFlowContinuation
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.AnimeListQueries
import ru.bramemex.aniblast.domain.models.TitleListItem
import kotlin.jvm.internal.Ref

/**
 * FlowCollector that transforms incoming values and emits the result to [upstream].
 *
 * For [state] 0 each [AnimeListQueries] becomes a [Pager] with a page size of 30;
 * otherwise each [PagingData] is transformed and gets separators inserted.
 *
 * @property upstream The collector that receives the transformed values.
 * @property repository The view model providing the paging source data.
 * @property state Selects which transformation is applied.
 */
class AnimeListFlowEmitter(
    private val upstream: FlowCollector<Any?>,
    private val repository: TitleViewModel,
    private val state: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result = when (state) {
            0 -> {
                // Unchecked cast: with state 0 any value other than AnimeListQueries throws
                // ClassCastException.
                val queries = value as AnimeListQueries
                val listType = queries.filters.applied
                val orderBy = queries.sortBy
                val listSearch = queries.querySearch
                val query = queries.site
                val channel = repository.analytics.source as AnimeVideoQuery
                // The shared data source is reset for each new query, before its pager is built.
                channel.reset()
                val pagingSource = TitleRequestFactory(repository, listSearch, query, listType, orderBy)
                // Page size is 30; the other paging settings keep library defaults.
                // (mode 1 of TitleRequestFactory gives a SearchRequest, the paging source)
                @Suppress("UNCHECKED_CAST")
                Pager(PagingConfig(30), pagingSourceFactory = { pagingSource() as PagingSource<Int, Any> })
            }
            else -> {
                // With any nonzero state the value must be PagingData.
                val pagingData = value as PagingData<Any>
                // (PlayerUtils.copyWithOverride is PagingData.map: each title with its position)
                val release = Ref.IntRef()
                val pagingData2 = pagingData.map { TitleIndexMapper(release)(it as TitleListItem) }
                val pagingSource = repository.analytics.source as AnimeVideoQuery
                // FULLY_COMPLETE adds separators at the list ends only after both ends have fully
                // loaded.
                val insertedSeparators = pagingData2.insertSeparators(
                    TerminalSeparatorType.FULLY_COMPLETE,
                    // (the merged lambda is the generator, a suspend (before, after) function)
                    @Suppress("UNCHECKED_CAST")
                    (AdLoadSuspendLambda(pagingSource, null, 1) as suspend (Any?, Any?) -> Any?)
                )
                // (PlayerUtils.copyWithOverride is PagingData.map; TitleItemTransform(2, null) is
                // app.titles4.TitleFlowContinuation, an entry's item)
                @Suppress("UNCHECKED_CAST")
                insertedSeparators.map(TitleFlowContinuation(2, null) as suspend (Any) -> Any)
            }
        }
        // Exactly one result is emitted per value; state 0 emits the Pager itself, not its flow.
        upstream.emit(result)
    }

}
