/*
 * A suspend function over a producer scope that passes its cache flag, title type and info, along
 * with the scope itself, to TitleStateFactory.loadChapters.
 */
package app.titles3

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.domain.models.TitleInfo

class ChapterLoader(
    private val cached: Boolean,
    private val repository: TitleStateFactory,
    private val titleType: TitleType,
    private val info: TitleInfo
) : suspend (ProducerScope<Any>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any>) {
        // The load runs inside coroutineScope, so invoke returns only after the load has finished,
        // and any failure propagates to the caller.
        coroutineScope {
            repository.loadChapters(cached, titleType, info, scope)
        }
    }
}
