/*
 * Loads a title page in two phases and sends each result into the producer scope. First the title
 * info is fetched on the IO dispatcher and, if found, sent as a built title state. Then the anime
 * or manga content flow is collected, and after an initial TitleLoading, each non-null, changed
 * event is sent.
 */
package app.titles3

import app.ui.action.TitleLoading
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import ru.bramemex.aniblast.commons_kotlin.LoadableData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleInfo
import ru.bramemex.aniblast.domain.models.TitleType

class TitleFetchFlow(
    private val repository: TitleStateFactory,
    private val titleType: TitleType,
    private val url: String,
    private val site: Site
) : suspend (ProducerScope<Any>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any>) {
        // The info fetch finishes before the content flow starts, so the built state reaches the
        // scope first; a null result skips it.
        val info: TitleInfo? = withContext(Dispatchers.IO) {
            TitleInfoFetch(titleType, repository, url).invoke(this)
        }
        info?.let {
            scope.send(
                TitleStateFactory.buildTitleState(it, titleType, repository)
            )
        }
        // Info may still be null at this point; it is passed unchanged to TitleLoading and to the
        // delegate.
        val contentFlow: Flow<LoadableData<*>> = when (titleType) {
            TitleType.ANIME -> repository.animeUseCase(url, site)
            TitleType.MANGA -> repository.mangaChaptersUseCase(url, site)
        }
        // Consecutive equal actions are dropped, so unchanged content is not sent again.
        // Each result becomes the page's event through TitleResultCollector (app.chapters.FlowDelegate
        // kind 1); the nulls it forwards for results that change nothing are not sent.
        @Suppress("UNCHECKED_CAST")
        (app.chapters.FlowDelegate(contentFlow, info, repository, titleType, 1) as Flow<Any?>)
            .filterNotNull()
            .distinctUntilChanged()
            .onStart { emit(TitleLoading(info)) }
            .collect { scope.send(it) }
    }

}
