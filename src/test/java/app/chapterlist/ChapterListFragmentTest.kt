package app.chapterlist

import android.os.Looper
import app.reader.StandInManga
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.bramemex.aniblast.domain.models.Chapter
import ru.bramemex.aniblast.domain.models.MangaInfo
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.ui.LaunchActivity
import sitestub.SiteStubServer
import java.time.Duration

/** Job 2: the chapter list sheet opened by the app's navigator lists the stand-in manga's chapters. */
@RunWith(RobolectricTestRunner::class)
class ChapterListFragmentTest {
    @Test fun listsTheMangasChapters() {
        SiteStubServer.start()
        val base = StandInManga.BASE
        val info = MangaInfo(Site.MANGA_POISK, base, null, null, null, Names("Стеклянная башня"), 4, emptyList(),
            null, null, Rating(9.1f, 10), null, null, emptyList(), null)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        launch.screensRouter.showChapterList(info, launch.supportFragmentManager)
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            val sheet = launch.supportFragmentManager.findFragmentByTag("dialog:chapter-list") as ChapterListFragment?
            val items = sheet?.adapter?.snapshot()?.items.orEmpty()
            if (items.size == 4) {
                assertEquals((4 downTo 1).map { "$base/chapter/1-$it" }, items.map { (it as Chapter).url })
                return
            }
            Thread.sleep(5)
        }
        throw AssertionError("the chapters were not listed")
    }
}
