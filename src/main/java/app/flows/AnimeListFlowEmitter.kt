package app.flows

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import app.character.AdLoadSuspendLambda
import app.db.queries.AnimeVideoQuery
import app.fragments.factories.TitleRequestFactory
import app.titles4.TitleIndexMapper
import app.titles4.TitleItemTransform
import audio.PlayerUtils
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.AnimeListQueries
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
                val listType = queries.filters.items
                val orderBy = queries.sortBy
                val listSearch = queries.querySearch
                val query = queries.site
                val channel = repository.flowProviderRegistry.dataSource as AnimeVideoQuery
                // The shared data source is reset for each new query, before its pager is built.
                channel.reset()
                val pagingSource = TitleRequestFactory(repository, listSearch, query, listType, orderBy)
                // Page size is 30; the other paging settings keep library defaults.
                Pager(PagingConfig(30), pagingSourceFactory = pagingSource)
            }
            else -> {
                // With any nonzero state the value must be PagingData.
                val pagingData = value as PagingData<Any>
                val pagingSource = repository.flowProviderRegistry.dataSource as AnimeVideoQuery
                val release = Ref.ObjectRef<Any?>()
                val pagingData2 = PlayerUtils.copyWithOverride(pagingData, TitleIndexMapper(release, null))
                // FULLY_COMPLETE adds separators at the list ends only after both ends have fully
                // loaded.
                val insertedSeparators = pagingData2.insertSeparators(
                    TerminalSeparatorType.FULLY_COMPLETE,
                    AdLoadSuspendLambda(pagingSource, null, 1)
                )
                PlayerUtils.copyWithOverride(insertedSeparators, TitleItemTransform(2, null))
            }
        }
        // Exactly one result is emitted per value; state 0 emits the Pager itself, not its flow.
        upstream.emit(result)
    }

}
