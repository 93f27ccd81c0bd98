/*
 * Turns a click on a history row into navigation. The kind set at construction decides how the two
 * untyped arguments are cast and which screen the view model's navigator opens.
 */
package app.ui

import app.fragments.factories.ScreenNavigator
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.MangaInfo

internal class HistoryItemClickRef(
    private val kind: Int,
    private val receiver: MangaChaptersViewModel
) : Function2<Any, Any, Unit> {
    override fun invoke(arg1: Any, arg2: Any) {
        when (kind) {
            0 -> {
                val anime = arg1 as AnimeInfo
                // Any Number is accepted and narrowed by toInt, so 3.9 becomes episode 3. A
                // wrongly typed argument for the chosen kind throws ClassCastException.
                val episode = (arg2 as Number).toInt()
                with(receiver) {
                    ScreenNavigator.`openVideoPlayer$default`(navigator, episode, anime, rootPage)
                }
            }
            else -> {
                val manga = arg1 as MangaInfo
                val chapter = arg2 as String
                with(receiver) {
                    ScreenNavigator.`openMangaReader$default`(navigator, chapter, manga, rootPage)
                }
            }
        }
    }
}
