package app.playlist2

import ru.bramemex.aniblast.domain.models.stories.StoriesType

/** Loads one page of the stories (app.library.StoriesPager). */
interface StoriesLoader {
    suspend fun loadStories(page: Int): List<StoriesType>
}
