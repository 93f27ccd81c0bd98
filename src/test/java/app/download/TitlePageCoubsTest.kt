package app.download

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.fragments.factories.ScreenNavigator
import app.pages.RootPage
import app.ui.action.TitlePageState
import app.calendar.CalendarDetailsState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import root.navigation.RootTabsFragment
import ru.bramemex.aniblast.coub_list.ZalveLixActivity
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.shikimori.CoubResponse
import ru.bramemex.aniblast.ui.LaunchActivity
import sitestub.SiteStubServer
import java.time.Duration
import ru.bramemex.aniblast.OpenActivities

/** The title page's coub row: a clip's click opens the coub feed with the title's coubs, on that clip; its last clip asks for the next page. */
@RunWith(RobolectricTestRunner::class)
class TitlePageCoubsTest {
    @get:Rule val activities = OpenActivities()

    private fun find(view: View, text: String): View? =
        if (view is TextView && view.text?.toString() == text) view
        else if (view is ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else null

    private fun idleUntil(deadline: Long, done: () -> Boolean) {
        while (!done() && System.currentTimeMillis() < deadline) {
            // time goes on, so the list's swipe scrolls and settles
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test fun coubClickOpensTheFeedWithTheTitlesCoubs() {
        SiteStubServer.start()
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = launch.supportFragmentManager.fragments.filterIsInstance<RootTabsFragment>().single()
        ScreenNavigator.`openAnimePage$default`(launch.screensRouter, "https://animego.org/anime/kaze-no-tabi-1001", Site.ANIME_GO, RootPage.ANIME)
        shadowOf(Looper.getMainLooper()).idle()
        val page = tab.childFragmentManager.fragments.last() as TitlePageFragment
        val list = page.binding.rvTitleDetails
        val deadline = System.currentTimeMillis() + 60_000
        idleUntil(deadline) { list.visibility == View.VISIBLE && (page.viewModel.state.value as TitlePageState).coubs != null }
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20_000)
        // The tile's root takes the click (the title sits in it).
        (find(list, "Клип 1")!!.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val intent = shadowOf(launch).nextStartedActivity
        assertEquals(ZalveLixActivity::class.java.name, intent.component!!.className)
        val coubs = intent.getParcelableExtra<CoubResponse>("initResponseKey")!!.coubs
        assertEquals(listOf("Клип 1", "Клип 2"), coubs.map { it.title })

        // The feed opened with that intent shows the title's two clips, from its own view model,
        // starting on the clip that was clicked.
        val feed = activities.build(ZalveLixActivity::class.java, intent).setup().get()
        val rows = feed.binding!!.recyclerView
        idleUntil(System.currentTimeMillis() + 60_000) { rows.adapter!!.itemCount == 2 }
        assertEquals(2, rows.adapter!!.itemCount)
        assertEquals(coubs[0].url, (feed.viewModel.state.value as CalendarDetailsState).let { it.coubs[it.position].url })
        // A swipe to the page's last clip asks for the next page: its two clips follow, and it
        // links no further one.
        // (a drag by the clip's height, let go without speed: the list comes to rest on the next clip at once)
        val clip = rows.layoutManager!!.getDecoratedMeasuredHeight(rows.getChildAt(0)).toFloat()
        listOf(MotionEvent.ACTION_DOWN to 400f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_MOVE to 400f - clip, MotionEvent.ACTION_UP to 400f - clip)
            .forEach { (action, y) -> rows.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0)) }
        idleUntil(System.currentTimeMillis() + 60_000) { rows.adapter!!.itemCount == 4 }
        val state = feed.viewModel.state.value as CalendarDetailsState
        assertEquals(listOf("Клип 1", "Клип 2", "Клип 3", "Клип 4"), state.coubs.map { it.title })
        assertEquals(coubs[1].url, state.coubs[state.position].url)
        assertEquals(null, state.nextUrl)
    }
}
