package app.player.stories

import ru.bramemex.aniblast.advertising.models.MonetizationData
import ru.bramemex.aniblast.domain.models.stories.StoriesType

/** A story in the stories screen's state: an ad slot or an anime with its episode. */
sealed interface StoryItem

/** An ad slot; data stays null until its ad has loaded. */
data class AdStoryItem(val id: String, val data: MonetizationData?) : StoryItem

data class AnimeStoryItem(val anime: StoriesType.Anime) : StoryItem
