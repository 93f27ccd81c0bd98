/*
 * Runs LoadSelectionEffect against the app's real component: it is built from the anime info, an
 * EpisodeListLoader over PlayerVideoQuery, and the download repository, and its produce() flow is
 * collected on a child coroutine into an unbounded channel. The local next helper drains that
 * channel into seen while idling the main looper, and returns the first event of a type that
 * passes a predicate. The test then writes an episode record and changes its status and progress
 * through the repository, and expects each change to come back as maps keyed by episode number.
 */
package app.download.flow

import app.calvirex.EpisodesLoaded
import app.calvirex.InitEvent
import app.calvirex.UpdateDownloadProgresses
import app.calvirex.UpdateDownloadStatuses
import app.component.GeneratedComponentSource
import app.di.AppComponent
import app.player2.PlayerVideoQuery
import app.titles5.EpisodeListLoader
import app.titles5.SiteResolver
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.delay
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.EpisodeUi
import ru.bramemex.aniblast.domain.models.EpisodesCount
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.Site

/**
 * The episode list's source, as far as it is in the build: it gives the anime, then its
 * episodes, then the live download status and progress of each episode as the records change.
 */
@RunWith(RobolectricTestRunner::class)
class EpisodeListSourceTest {
    @Test
    fun episodesThenLiveStatusAndProgress() = runBlocking {
        val c = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        // The info carries an episode count of 3, which matches the episode numbers 1, 2, 3 that
        // the second assertion expects.
        val info = AnimeInfo(Site.ANIME_GO, "https://animego.org/anime/frieren", null, null, 7, Names("Frieren"), EpisodesCount(3, "3"), null, emptyList(), null, emptyList(), null, null, Rating(0f, 10), null, "", emptyList(), null, isSubscribeNewEpisodes = false)
        val repository = c.downloadRepository()
        val source = LoadSelectionEffect(info, EpisodeListLoader(PlayerVideoQuery(c.createDownloadRepository(), c.siteResolver.get() as SiteResolver)), repository)
        // With UNLIMITED capacity, send in the collector never suspends, so the producer never
        // waits for the test to read.
        val events = Channel<Any?>(Channel.UNLIMITED)
        val job = launch { source.produce().collect { events.send(it) } }
        // The records' flows hear of changes through the main looper, which the test runs meanwhile.
        val seen = mutableListOf<Any?>()
        // Every call searches all of seen, not only the newest event, and events are never
        // removed. An event that arrived before it was asked for is still found, but a second call
        // for the same type returns the same earlier event unless accept rules it out. That is why
        // the later calls pass predicates. Gives up after 1000 rounds, about 10 s when the channel
        // stays empty.
        suspend fun <T> next(type: Class<T>, accept: (T) -> Boolean = { true }): T {
            for (i in 0 until 1000) {
                shadowOf(Looper.getMainLooper()).idle()
                // Takes at most one event per round and delays only when the channel was empty.
                events.tryReceive().getOrNull()?.let { seen.add(it) } ?: delay(10)
                seen.firstOrNull { type.isInstance(it) && accept(type.cast(it)) }?.let { return type.cast(it) }
            }
            throw AssertionError("no " + type.simpleName)
        }

        assertEquals(info, next(InitEvent::class.java).animeInfo)
        assertEquals(listOf(1, 2, 3), next(EpisodesLoaded::class.java).episodes.map { (it as EpisodeUi).episode.episodeNumber })
        // Before anything is saved, the status map is empty.
        next(UpdateDownloadStatuses::class.java) { it.statuses.isEmpty() }

        // saveEpisode returns the record id that the progress update below targets. The record is
        // for episode 2, which is why the expected keys are {2}.
        val id = repository.downloadRepository.saveEpisode("Frieren", info.url, null, 2, Site.ANIME_GO)
        assertEquals(setOf(2), next(UpdateDownloadStatuses::class.java) { it.statuses.isNotEmpty() }.statuses.keys)
        // The download service's progress, as it writes it.
        repository.downloadRepository.cancelDownloadedTitle(id, 40, DownloadStatus.DOWNLOADING)
        // The predicate is needed because the earlier status event for episode 2, with its first
        // status, is still in seen.
        assertEquals(DownloadStatus.DOWNLOADING, next(UpdateDownloadStatuses::class.java) { it.statuses[2] == DownloadStatus.DOWNLOADING }.statuses[2])
        assertEquals(mapOf(2 to 40), next(UpdateDownloadProgresses::class.java) { it.progresses[2] == 40 }.progresses)
        // Without cancelling, runBlocking would wait forever on the collector, since produce()
        // keeps listening for record changes.
        job.cancel()
    }
}
