package app.settings

import app.chapterlist.ChapterListFragment
import app.filter.TitleTypeSheetFragment
import app.ui.player.ListsManageFragment
import app.ui.player.ListsManageOpenParams
import app.ui.screens.ScreenViewModelFactory
import ru.bramemex.aniblast.domain.models.MangaInfo

/**
 * A mode-switching factory like app.fragments.factories' (it stood nowhere; written from its callers
 * ScreenNavigator.showChapterList, VideoPlayerStateRenderer and ListsManageFragment): mode 7 builds the
 * chapter list sheet over the manga info argument, mode 9 the video settings sheet, mode 3 the lists
 * manage screen's view model factory (ScreenViewModelFactory case 7 over its FactoryPair and open params),
 * mode 15 the title type sheet's (ScreenViewModelFactory case 9 over its AppComponent and title type).
 */
class SettingsDialogFactory(private val mode: Int, private val argument: Any?) : () -> Any {

    override fun invoke(): Any = when (mode) {
        3 -> (argument as ListsManageFragment).let {
            ScreenViewModelFactory(it.inputHelper, 7, ListsManageOpenParams(it.titleType, it.rootPage))
        }
        15 -> (argument as TitleTypeSheetFragment).let { ScreenViewModelFactory(it.filterRepository, 9, it.titleType) }
        7 -> ChapterListFragment().apply { mangaInfo = argument as MangaInfo }
        // the player's video settings sheet for the episode's anime
        9 -> ui.VideoSettingsFragment().apply { animeUrl = argument as String }
        else -> throw IllegalArgumentException("SettingsDialogFactory mode $mode")
    }
}
