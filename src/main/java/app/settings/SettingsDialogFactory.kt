package app.settings

import androidx.fragment.app.Fragment
import app.chapterlist.ChapterListFragment
import ru.bramemex.aniblast.domain.models.MangaInfo

/**
 * A mode-switching fragment factory like app.fragments.factories' (it stood nowhere; written from
 * its caller ScreenNavigator.showChapterList): mode 7 builds the chapter list sheet over the manga
 * info argument. Other modes' screens join with their callers.
 */
class SettingsDialogFactory(private val mode: Int, private val argument: Any?) : () -> Fragment {

    override fun invoke(): Fragment = when (mode) {
        7 -> ChapterListFragment().apply { mangaInfo = argument as MangaInfo }
        // (part G) the player's video settings sheet for the episode's anime
        9 -> ui.VideoSettingsFragment().apply { animeUrl = argument as String }
        else -> throw IllegalArgumentException("SettingsDialogFactory mode $mode")
    }
}
