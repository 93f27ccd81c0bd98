/*
 * Checks PosterCache and ImageCacheService together on real files under the app's files directory.
 * The first test writes a 300-byte file where cacheFileFor puts an anime poster. It checks that
 * the service reports that size and that cacheImage returns a file: address while the file exists.
 * After clearing the type, it expects the original image back. The second test stores two manga
 * whose addresses differ by one character and checks that cacheByUrl keeps only the poster of the
 * title with a finished download.
 */
package app.cache4

import android.content.Context
import androidx.room.Room
import app.server.ServerPreferences
import app.db.queries.DownloadedChapterInsertAdapter
import app.mapper.DomainMappersKt.toMangaInfoEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pelvedex.DownloadedChapterEntity
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.MangaInfo
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType
import java.io.File

/** Posters kept under cached_posters/, their size, and clearing them. */
@RunWith(RobolectricTestRunner::class)
class PosterCacheTest {
    @Test
    fun keepsPostersUnderCachedPostersReportsSizeAndClears() {
        val context: Context = RuntimeEnvironment.getApplication()
        val db = Room.databaseBuilder(context, AppDataBase::class.java, "anime.db").build()
        val posters = PosterCache(context, ServerPreferences(context.getSharedPreferences("aniblast_preferences", Context.MODE_PRIVATE)))
        val service = ImageCacheService(db, posters)
        val image = QualityImage("https://animego.org/low.jpg", "https://animego.org/upload/high.jpg")

        val file = posters.cacheFileFor(image.highUrl, TitleType.ANIME)
        assertEquals(File(context.filesDir, "cached_posters/anime"), file.parentFile)
        // getCacheSize reports the bytes stored for the type, so one 300-byte file gives 300.
        file.writeBytes(ByteArray(300))
        assertEquals(300L, service.getCacheSize(TitleType.ANIME))
        // While the poster file exists, cacheImage returns an image whose high url is a file:
        // address.
        assertTrue(posters.cacheImage(image, TitleType.ANIME)!!.highUrl.startsWith("file:"))

        service.clearImages(TitleType.ANIME)
        assertEquals(0L, service.getCacheSize(TitleType.ANIME))
        // After clearing, no file is found, and cacheImage returns an image equal to the one it
        // was given.
        assertEquals(image, posters.cacheImage(image, TitleType.ANIME))
    }

    @Test
    fun dropsOnlyThePosterOfTheTitleWithoutFinishedChapters() {
        val context: Context = RuntimeEnvironment.getApplication()
        // A database of its own: the app's start drops the posters and rows of anime.db's titles that no favourite keeps.
        val db = Room.databaseBuilder(context, AppDataBase::class.java, "posters.db").allowMainThreadQueries().build()
        val posters = PosterCache(context, ServerPreferences(context.getSharedPreferences("aniblast_preferences", Context.MODE_PRIVATE)))
        val service = ImageCacheService(db, posters)
        // Two titles whose addresses differ in one character; only the first has a finished chapter.
        fun manga(slug: String) = MangaInfo(Site.MANGA_LIB, "https://mangalib.me/manga/$slug", null, QualityImage("", "https://mangalib.me/uploads/$slug.jpg"),
            null, Names(slug), 1, emptyList(), null, null, Rating(0f, 10), null, null, emptyList(), null)
        val downloaded = manga("one-piece")
        val other = manga("one_piece")
        // Each title gets a database row and a 10-byte poster file, so both posters exist before
        // cacheByUrl runs.
        for (title in listOf(downloaded, other)) {
            db.getMangaDao().insert(toMangaInfoEntity(title))
            posters.cacheFileFor(title.poster!!.highUrl, TitleType.MANGA).writeBytes(ByteArray(10))
        }
        // Only the "one-piece" title gets a chapter, with status DONE; the "one_piece" title has
        // none.
        DownloadedChapterInsertAdapter(db).insert(DownloadedChapterEntity(0L, downloaded.url, "one-piece", null, "${downloaded.url}/1", "1", "1", "[]",
            File(context.filesDir, "pages").path, DownloadStatus.DONE, 100, 1, Site.MANGA_LIB, 0L))

        // cacheByUrl runs first on the title without a finished chapter, then on the one with it.
        // The assertions expect the first poster removed and the downloaded title's poster kept.
        service.cacheByUrl(other.url, TitleType.MANGA)
        service.cacheByUrl(downloaded.url, TitleType.MANGA)
        assertFalse(posters.cacheFileFor(other.poster!!.highUrl, TitleType.MANGA).exists())
        assertTrue(posters.cacheFileFor(downloaded.poster!!.highUrl, TitleType.MANGA).exists())
    }
}
