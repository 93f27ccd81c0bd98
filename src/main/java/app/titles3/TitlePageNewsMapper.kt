/*
 * Turns the title page's results into one-time view effects by checking each result's type. Each
 * matched navigation result is rebuilt as its counterpart, with its fields copied across in the
 * same order. CopyTextToClipboard goes through as the same object, and Exit and ContentLoaded map
 * to shared instances. The class has no fields, so its result depends only on the value passed in.
 */
package app.titles3

import app.ui.action.ContentLoaded
import app.ui.action.CopyTextToClipboard
import app.ui.action.Exit
import app.ui.action.ExitAction
import app.ui.action.OpenAnimePage
import app.ui.action.OpenAnimeTitle
import app.ui.action.OpenCalviRex
import app.ui.action.OpenChapterList
import app.ui.action.OpenChapterList2
import app.ui.action.OpenCharacterDetails
import app.ui.action.OpenCharacterDetails2
import app.ui.action.OpenFullscreenReview
import app.ui.action.OpenFullscreenReview2
import app.ui.action.OpenGartaLin
import app.ui.action.OpenListsBottomSheet
import app.ui.action.OpenListsBottomSheet2
import app.ui.action.OpenMangaPage
import app.ui.action.OpenMangaReader
import app.ui.action.OpenMangaReader2
import app.ui.action.OpenMangaTitle
import app.ui.action.OpenSettings
import app.ui.action.OpenSettings2
import app.ui.action.OpenThirdPartyTitleVideo
import app.ui.action.OpenThirdPartyTitleVideo2
import app.ui.action.OpenVideoPlayer
import app.ui.action.OpenVideoPlayer2
import app.ui.action.OpenWebView
import app.ui.action.OpenWebView2
import app.ui.action.OpenZalveLix
import app.ui.action.OpenZalveLix2
import app.ui.action.RequestFocus
import app.ui.action.ShareTitle
import app.ui.action.ShareTitle2
import flow.Mapper

/**
 * The title page's one-time events (the fourth part of ComponentBinder kind 17, there named by the
 * shared app.converters.StringListConverter; it stood nowhere): each result that opens, shares,
 * copies or exits becomes the ViewEffect TitlePageFragment.handleEvent takes; loaded content asks
 * for list focus (used on TV). Other results give null, no event.
 */
class TitlePageNewsMapper : Mapper {
    /**
     * The branches are tested from top to bottom and the first match wins. A null value fails
     * every type check and falls to else, so it also gives null. For example, OpenVideoPlayer2
     * with episode 3 becomes OpenVideoPlayer(3, animeInfo). A result type with no branch here is
     * dropped as null with no error, so any new event that the fragment must see needs its own
     * branch.
     */
    override fun map(value: Any?): Any? = when (value) {
        is OpenWebView2 -> OpenWebView(value.url)
        is Exit -> ExitAction.instance
        is OpenAnimeTitle -> OpenAnimePage(value.url, value.site)
        is OpenMangaTitle -> OpenMangaPage(value.url, value.site)
        is OpenCalviRex -> OpenGartaLin(value.animeInfo)
        is OpenChapterList2 -> OpenChapterList(value.mangaInfo)
        is OpenCharacterDetails2 -> OpenCharacterDetails(value.characterId)
        is OpenFullscreenReview2 -> OpenFullscreenReview(value.review)
        is OpenListsBottomSheet2 -> OpenListsBottomSheet(value.titleType, value.titleUrl, value.titleInfo)
        is OpenMangaReader2 -> OpenMangaReader(value.url, value.mangaInfo)
        is OpenSettings2 -> OpenSettings(value.settingsType)
        is OpenThirdPartyTitleVideo2 -> OpenThirdPartyTitleVideo(value.url)
        is OpenVideoPlayer2 -> OpenVideoPlayer(value.episodeNumber, value.animeInfo)
        is OpenZalveLix2 -> OpenZalveLix(value.shikiUrl, value.coubResponse, value.focusCoub)
        is ShareTitle2 -> ShareTitle(value.titleName, value.titleType, value.deeplink)
        is CopyTextToClipboard -> value
        is ContentLoaded -> RequestFocus.INSTANCE
        else -> null
    }
}
