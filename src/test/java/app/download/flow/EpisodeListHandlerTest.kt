/*
 * Calls ActionHandler.reduce directly, against repositories from the Robolectric app's component,
 * and collects each resulting flow with toList. A download click emits a start event and stores
 * the anime, while a click on an episode already queued emits a toast. A cancel emits
 * CancelEpisodeDownload and marks the stored episode cancelled. A dubber choice returns the
 * settings menu to ROOT and saves the dubber in both the player state and the title's saved
 * selection.
 */
package app.download.flow

import app.calvirex.CancelDownloadClick
import app.calvirex.CancelEpisodeDownload
import app.calvirex.DownloadClick
import app.calvirex.GartaLinState
import app.calvirex.ShowToastEvent
import app.calvirex.StartEpisodeDownloadEvent
import app.chronology.StreamResolver
import app.component.GeneratedComponentSource
import app.di.AppComponent
import app.library.ShikiLinkResolver
import app.player.settings.model.DubberSelected
import app.player.settings.model.OpenTab
import app.player.settings.model.VideoSettingsState
import app.player2.PlayerVideoQuery
import app.titles5.SiteResolver
import app.titles5.VideoPlayerState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.EpisodesCount
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.Site
import settingsmenu.MenuPage

/**
 * The episode list's clicks (through its store's handler ActionHandler mode 0, as the
 * commented ScreenViewModelFactory case 8 builds it) and the video settings' choices (mode 1).
 */
@RunWith(RobolectricTestRunner::class)
class EpisodeListHandlerTest {
    /**
     * Casts the application's component again on each access.
     */
    private val c get() = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
    private val info = AnimeInfo(Site.ANIME_GO, "https://animego.org/anime/frieren", null, null, 7, Names("Frieren"), EpisodesCount(3, "3"), null, emptyList(), null, emptyList(), null, null, Rating(0f, 10), null, "", emptyList(), null, isSubscribeNewEpisodes = false)
    /**
     * A getter, so each use builds a new ActionHandler.
     */
    private val handler get() = ActionHandler(c.downloadRepository(), StreamResolver(
        ShikiLinkResolver(c.createSessionController(), c.createCacheManager(), c.createDownloadRepository()), c.createDownloadRepository()))

    /**
     * Only the per-episode statuses differ between calls; every other field is empty or null.
     */
    private fun state(statuses: Map<Int, DownloadStatus>) = GartaLinState(null, info, emptyList<Any>(), statuses, emptyMap<Int, Float>(), emptyMap<Int, Any>(), emptyMap<Int, Any>(), null, null)

    @Test fun downloadSavesTheAnimeAndStartsTheEpisodeDownload() = runBlocking {
        // single() requires exactly one emitted event, and the cast requires it to be a start
        // event.
        val start = handler.reduce(DownloadClick(2), state(emptyMap())).toList().single() as StartEpisodeDownloadEvent
        assertEquals(2, start.episodeNumber)
        assertEquals(info.url, c.createDownloadRepository().animeInfoByUrl(info.url)?.url)
        // An episode already on its way is not queued again: a toast instead.
        assertEquals(ShowToastEvent::class.java, handler.reduce(DownloadClick(2), state(mapOf(2 to DownloadStatus.QUEUED))).toList().single()!!.javaClass)
    }

    @Test fun cancelMarksTheActiveEpisodeCancelled() = runBlocking {
        // The app's start job (DownloadStartJob) drops the downloads a stop cut off: it finishes first.
        (ru.bramemex.aniblast.App::class.java.getDeclaredField("coroutineScope").apply { isAccessible = true }.get(RuntimeEnvironment.getApplication())
            as kotlinx.coroutines.CoroutineScope).coroutineContext[kotlinx.coroutines.Job]!!.children.toList().forEach { it.join() }
        // The episode is saved only after the start job has finished, so that job cannot drop it.
        val repository = c.downloadRepository()
        val id = repository.downloadRepository.saveEpisode("Frieren", info.url, null, 2, Site.ANIME_GO)
        // An episode in SEARCH_LINKS counts as active: cancel emits exactly one
        // CancelEpisodeDownload carrying the saved id.
        assertEquals(listOf(CancelEpisodeDownload(id)), handler.reduce(CancelDownloadClick(2), state(mapOf(2 to DownloadStatus.SEARCH_LINKS))).toList())
        assertEquals(mapOf(2 to DownloadStatus.CANCELLED), repository.observeAnime(info.url).first())
    }

    @Test fun aDubberChoiceIsSetInThePlayerAndSavedForTheTitle() = runBlocking {
        val player = c.videoPlayerStateProvider.get() as VideoPlayerState
        val query = PlayerVideoQuery(c.createDownloadRepository(), c.siteResolver.get() as SiteResolver)
        val settings = ActionHandler(player, query)
        val state = VideoSettingsState.INITIAL.copy(tab = MenuPage.DUBBER, animeUrl = info.url)
        // The settings start on the DUBBER tab; choosing a dubber emits only a return to ROOT.
        assertEquals(listOf(OpenTab(MenuPage.ROOT)), settings.reduce(DubberSelected("AniLibria"), state).toList())
        assertEquals("AniLibria", player.selectedVoiceActing)
        assertEquals("AniLibria", query.findSelection(info.url)?.dubber)
    }
}
