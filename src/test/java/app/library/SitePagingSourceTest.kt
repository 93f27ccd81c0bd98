/*
 * Fills the database with four watched episodes spread over two sites and three title urls. It
 * then loads pages of one title each from the history source built for ANIME_GO. Rows are grouped
 * by title url, so the two episodes of "a" come back as one AnimeHistory. The SHIKIMORI row with
 * time 40 is the newest of all and never shows up, which checks that the source keeps to its site.
 */
package app.library

import app.component.GeneratedComponentSource
import app.di.AppComponent
import androidx.paging.PagingSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pelvedex.AnimeVideoEntity
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.Episode
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.history.AnimeHistory

/** The history, one page per site, newest title first. */
@RunWith(RobolectricTestRunner::class)
class SitePagingSourceTest {
    @Test
    fun givesTheWatchHistoryOfOneSitePageByPage() = runBlocking {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        val db = component.appDatabase.get() as AppDataBase
        // The first argument of AnimeVideoEntity is the time: "a" gets 10 and 30, "b" gets 20, so
        // "a" has the later latest watch.
        fun watched(site: Site, url: String, episode: Int, time: Long) = AnimeVideoEntity(time,
            AnimeInfo(site, url, null, null, 1, Names(url), null, null, emptyList(), null, emptyList(), null, null, Rating(0f, 10), null, "", emptyList(), null, isSubscribeNewEpisodes = false),
            Episode(episode, null, null, null, emptyList()))
        db.animeVideoDao().insert(watched(Site.ANIME_GO, "a", 1, 10L))
        db.animeVideoDao().insert(watched(Site.ANIME_GO, "a", 2, 30L))
        db.animeVideoDao().insert(watched(Site.ANIME_GO, "b", 1, 20L))
        db.animeVideoDao().insert(watched(Site.SHIKIMORI, "c", 1, 40L))

        // The repositories' history paging source factory (provider 8) builds the site's source.
        val source = component.createDownloadRepository().historyPagingSourceFactory.create(Site.ANIME_GO)
        // A Refresh with a null key and load size 1 yields exactly one title.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 1, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("a"), first.data.map { (it as AnimeHistory).animeInfo.url })
        // Both rows of "a" (episodes 1 and 2) are collapsed into this single item.
        assertEquals(2, (first.data[0] as AnimeHistory).history.size)
        assertEquals(2, first.nextKey)
        // Append with the key 2 returned above gives the next title; its nextKey is not checked.
        val second = source.load(PagingSource.LoadParams.Append(2, 1, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("b"), second.data.map { (it as AnimeHistory).animeInfo.url })
    }
}
