/*
 * Builds a page of stories. It searches ongoing and released titles with random sort, fetches one
 * episode per title concurrently, and keeps the titles that have an episode as anime stories. It
 * then inserts an advertising story after every fifth anime story. A shared counter carries the ad
 * position across calls, so the spacing continues from one page to the next.
 */
package app.library

import brabedor.AnimeSort
import brabedor.ReleaseStatus
import brabedor.ShikimoriAnimeSource
import app.mapper.DomainMappersKt.toSimpleTitleInfoFromDto
import app.playlist2.StoriesLoader
import app.evvovik.EvvovikRepository
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.coroutineScope
import ru.bramemex.aniblast.domain.models.AppliedFilter
import ru.bramemex.aniblast.domain.models.ParseException
import ru.bramemex.aniblast.domain.models.stories.StoriesType

class StoriesPager(
    private val api: ShikimoriAnimeSource,
    val repository: EvvovikRepository
) : StoriesLoader {
    /**
     * Counts stories since the last ad and stays within 0..4 between calls.
     */
    private val adCounter = AtomicInteger(0)

    @Throws(ParseException::class)
    override suspend fun loadStories(page: Int): List<StoriesType> {
        val storiesType = mutableListOf<StoriesType>()
        val sort = AnimeSort.RANDOM
        val status = setOf(ReleaseStatus.ONGOING, ReleaseStatus.RELEASED)
        val recentReleases = status.map { releaseStatus ->
            AppliedFilter.Chip(
                queryTitle = "status",
                queryValue = releaseStatus.value
            )
        }
        // Each page requests at most 10 titles.
        val animesList = api.searchWithFilters(
            filters = recentReleases,
            query = sort.value,
            limit = 10,
            page = page
        )

        //Загружаем аниме-серии
        coroutineScope {
            val episodeResults = AsyncTitleLoader(
                titles = animesList,
                scope = this,
                filterLoader = this@StoriesPager
            ).load()
            // Titles whose episode lookup returned null are dropped, so the !! that follows cannot
            // fail.
            val loadedStories = episodeResults.filter { it.second != null }
                .map { StoriesType.Anime(toSimpleTitleInfoFromDto(it.first), it.second!!) }
            storiesType.addAll(loadedStories)
        }

        // Вставляем рекламу каждый 5 сторис
        if (storiesType.isNotEmpty()) {
            val mixed = mutableListOf<StoriesType>()
            var counter = adCounter.get()

            for (item in storiesType) {
                mixed.add(item)
                // Example: the counter starts at 3 and there are four stories. An ad goes after
                // the second story, the counter ends at 7, and it is saved as 2.
                counter++

                if (counter % 5 == 0) { // Каждый 5
                    mixed.add(StoriesType.Advertising(id = UUID.randomUUID().toString()))
                }
            }

            // Сохраняем текущий счетчик для следующей загрузки
            adCounter.set(counter % 5)
            return mixed
        }

        return storiesType
    }

}
