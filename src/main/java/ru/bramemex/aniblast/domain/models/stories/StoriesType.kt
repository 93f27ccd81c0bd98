/*
 * Models the two kinds of story entries: an advertising slot identified by id, or an anime title
 * paired with an episode.
 */
package ru.bramemex.aniblast.domain.models.stories

import ru.bramemex.aniblast.domain.models.Episode
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem

sealed interface StoriesType {
    data class Advertising(val id: String) : StoriesType
    data class Anime(val data: SimpleTitleInfoItem, val episode: Episode) : StoriesType
}
