package app.cache4

import android.content.Context
import androidx.room.Room
import app.server.ServerPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.QualityImage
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
        file.writeBytes(ByteArray(300))
        assertEquals(300L, service.getCacheSize(TitleType.ANIME))
        assertTrue(posters.cacheImage(image, TitleType.ANIME)!!.highUrl.startsWith("file:"))

        service.clearImages(TitleType.ANIME)
        assertEquals(0L, service.getCacheSize(TitleType.ANIME))
        assertEquals(image, posters.cacheImage(image, TitleType.ANIME))
    }
}
