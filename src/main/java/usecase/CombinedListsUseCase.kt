package usecase

import app.core.TaggedHolder
import app.titles5.TitleFetcher
import holder.TitleSearchUseCase
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType
import kotlin.coroutines.Continuation

/**
 * The notifications section's two sources as the home feed reads them (TitleFeed.combinedLists, the
 * remote config use case's parts: its reader and the app's own notices' factory).
 */
class CombinedListsUseCase(@JvmField val primaryRepository: Any, @JvmField val secondaryRepository: Any)

/** The two sources' latest lists as one: the remote config's notices first. */
class CombineListsTransform(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = (first as List<*>) + (second as List<*>)
}

/**
 * A title's page url on [site] found by its [names] (CalendarItemLoader: a calendar entry's): the
 * title search [search] (app.core.TaggedHolder kind 26: the sites' search bindings) through
 * app.titles5.TitleFetcher; null when none matched.
 */
class TitleSearchFlowBody(
    private val titleType: TitleType,
    private val search: TitleSearchUseCase,
    private val site: Site,
    private val names: Names,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        TitleFetcher(titleType, search as TaggedHolder, site, names)(collector)
    }
}
