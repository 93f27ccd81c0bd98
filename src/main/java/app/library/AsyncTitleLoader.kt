/*
 * Fetches an episode for each title concurrently by starting one async job per title in the given
 * scope and then awaiting them all. The results keep the input order, and a failure in any job
 * makes awaitAll throw.
 */
package app.library

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import ru.bramemex.aniblast.domain.models.Episode
import ru.bramemex.aniblast.domain.models.parsed.SimpleTitleInfoDto

class AsyncTitleLoader(
    private val titles: List<SimpleTitleInfoDto>,
    private val scope: CoroutineScope,
    private val filterLoader: StoriesPager
) {
    suspend fun load(): List<Pair<SimpleTitleInfoDto, Episode?>> {
        val mutableList = ArrayList<Deferred<Pair<SimpleTitleInfoDto, Episode?>>>(titles.size)
        for (element in titles) {
            mutableList.add(scope.async { filterLoader.repository.EpisodeFetchLambda(element) })
        }
        return mutableList.awaitAll()
    }
}
