package app.calendar.ui

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.calendar.flows.SharedStateHolder
import app.list.event.CalendarItemClickAction
import app.list.event.CalendarMoreClickAction
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem
import ru.bramemex.aniblast.domain.models.shikimori.GroupedCalendarItems
import ru.bramemex.aniblast.domain.models.shikimori.ItemInfo

/** A calendar section of the home screen shows its next title; the title opens it, "more" the whole day. */
@RunWith(RobolectricTestRunner::class)
class CalendarGroupItemTest {
    @Test
    fun sectionShowsItsTitleAndSendsTheOpenAndMoreClicks() {
        val naruto = AnimeCalendarItem(5, 0, "18:00", null,
            ItemInfo("7", Names("Наруто"), QualityImage("l", "h"), "/animes/7", "tv", 8.1f, 12, 4), AnimeCalendarItem.State.Content(null))
        val day = GroupedCalendarItems("Понедельник", listOf(naruto))
        val clicks = SharedStateHolder()
        val row = CalendarGroupItem(day, 3, naruto, clicks)
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val binding = row.initializeViewBinding(LayoutInflater.from(context).inflate(row.layout, null))
        row.bind(binding, 0)
        assertEquals("Наруто", binding.info.name.text.toString())
        assertEquals("18:00 · серия 5", binding.info.airTime.text.toString())
        val sent = runBlocking {
            val received = async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { clicks.state.take(2).toList() }
            binding.info.root.performClick()
            binding.count.performClick()
            yield()
            received.await()
        }
        assertEquals(listOf(CalendarItemClickAction(naruto), CalendarMoreClickAction(day)), sent)
    }
}
