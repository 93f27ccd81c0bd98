/*
 * Exercises the local store through the anime and manga repositories taken from the app component.
 * Each write is checked against a repository read and against the raw DAO. The first test covers
 * an anime favourite, an edit, a watch position and a new-episode subscription, then a manga
 * favourite and a read chapter. Lambdas such as RecordWatchLambda run inside a throwaway flow so
 * that the value they emit can be awaited. The second test makes the same saves from the main
 * thread under plain runBlocking.
 */
package app.library

import app.component.GeneratedComponentSource
import app.di.AppComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pelvedex.NewEpisodesAnimeInfoEntity
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.AnimeVideo
import ru.bramemex.aniblast.domain.models.ChapterData
import ru.bramemex.aniblast.domain.models.Episode
import ru.bramemex.aniblast.domain.models.MangaChapter
import ru.bramemex.aniblast.domain.models.MangaInfo
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem

/** The local title store, as the app's component builds its repositories, keeps favourites, watch positions, read chapters and subscriptions, read back through the repositories' flows. */
@RunWith(RobolectricTestRunner::class)
class TitleStoreTest {
    @Test
    fun savesTitlesAndReadsThemBack() = runBlocking(Dispatchers.IO) {
        // The component and its database come from the Robolectric application, so both
        // repositories share one database.
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        val db = component.appDatabase.get() as AppDataBase
        val anime = component.createDownloadRepository()
        val manga = component.createLocalRepository()

        val info = AnimeInfo(Site.ANIME_GO, "a", null, null, 7, Names("A"), null, null, emptyList(), null, emptyList(), null, null, Rating(0f, 10), null, "", emptyList(), null, isSubscribeNewEpisodes = false)
        // first() waits for the save to emit, so the update that follows acts on a row that is
        // already stored.
        anime.saveAnimeInfo(info).first()
        // The check below needs both the favourite flag set by saveAnimeInfo and the new
        // description, so this update must not clear the flag.
        anime.updateAnimeInfo(info.copy(description = "new"))
        assertEquals(listOf("a"), (SplitFlow(db.animeInfoDao().getFavorites(), anime, 1).first() as List<SimpleTitleInfoItem>).map { it.url })
        assertTrue(anime.animeInfoByUrl("a")!!.let { it.isFavorite && it.description == "new" })

        // Records position 90 for episode 2; getVideo reads it back by url and episode number.
        flow<Unit> { RecordWatchLambda(anime, AnimeVideo(info, Episode(2, null, 90L, null, emptyList())))(this) }.first()
        assertEquals(90L, anime.getVideo("a", 2)!!.episode.currentPosition)

        // Subscribes "a" to new episodes; the result is checked both in the subscription DAO and
        // in the repository's getNewEpisodes list.
        flow<Unit> { TransactionEmitter(anime, NewEpisodesAnimeInfoEntity(Site.ANIME_GO, "a", null, null, 7, Names("A"), null, null, emptyList<String>(), null, null, null, Rating(0f, 10), null, "", null))(this) }.first()
        assertTrue(db.newEpisodesSubscriptionDao().observeSubscription("a").first())
        assertEquals(listOf("a"), anime.getNewEpisodes().map { it.url })

        val title = MangaInfo(Site.MANGA_LIB, "m", null, null, null, Names("M"), 3, emptyList(), null, null, Rating(0f, 10), null, null, emptyList(), null)
        manga.addToFavorites(title).first()
        assertTrue(manga.getMangaInfo("m")!!.isFavorite)
        assertEquals(listOf("m"), (IndexedFlowWrapper(db.getMangaDao().getFavorites(), manga, 0).first() as List<SimpleTitleInfoItem>).map { it.url })
        // The last ChapterData argument, 4, is what observeChapters and getChapter then report as
        // currentPage for chapter "m/1".
        SaveChapterHistory(manga, MangaChapter(title, ChapterData("1", "m/1", null, emptyList(), 4))).invoke().first()
        assertEquals(listOf(4), db.getMangaDao().observeChapters("m").first().map { it.chapterData.currentPage })
        assertEquals(4, manga.getChapter("m", "m/1")!!.chapter.currentPage)
    }

    @Test
    fun savesFavouritesAskedForOnTheMainThread() {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        val anime = component.createDownloadRepository()
        val manga = component.createLocalRepository()
        val info = AnimeInfo(Site.ANIME_GO, "b", null, null, 8, Names("B"), null, null, emptyList(), null, emptyList(), null, null, Rating(0f, 10), null, "", emptyList(), null, isSubscribeNewEpisodes = false)
        val title = MangaInfo(Site.MANGA_LIB, "n", null, null, null, Names("N"), 3, emptyList(), null, null, Rating(0f, 10), null, null, emptyList(), null)
        // The title page and the favourite toggle ask for the saves on the main thread; their lookups run on IO.
        runBlocking { anime.saveAnimeInfo(info).first() }
        runBlocking { manga.addToFavorites(title).first() }
        // Each read is wrapped on its own because animeInfoByUrl and getMangaInfo are suspending.
        assertTrue(runBlocking { anime.animeInfoByUrl("b") }!!.isFavorite)
        assertTrue(runBlocking { manga.getMangaInfo("n") }!!.isFavorite)
    }
}
