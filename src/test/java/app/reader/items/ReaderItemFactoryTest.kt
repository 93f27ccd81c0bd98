/*
 * Checks ReaderItemFactory.createItem on a one-chapter reader state, built by state around a
 * SeamlessChapter whose MonetizationState varies. An Error state yields a plain ChapterEndItem,
 * and a Content state holding a native ad yields a NativeAdChapterItem. The test inflates and
 * binds that ad item, clicks its next-chapter button and collects what the
 * ReaderActionDispatcher's store emits.
 */
package app.reader.items

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.chapter.adapter.ChapterEndItem
import app.chapter.adapter.NativeAdChapterItem
import app.reader.ReaderActionDispatcher
import com.my.target.nativeads.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reader.MangaReaderState
import reader.NextChapterClick
import reader.SeamlessChapter
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.advertising.models.MonetizationState
import ru.bramemex.aniblast.advertising.models.MyTargetAd
import ru.bramemex.aniblast.domain.models.ChapterData

/** The chapter end's ad slot: a chapter whose ad came ends on the ad page, its next-chapter button sending NextChapterClick; without one, the plain end page. */
@RunWith(RobolectricTestRunner::class)
class ReaderItemFactoryTest {
    /**
     * The generated copy is called with every parameter given positionally, so the argument order
     * must match copy's signature. Only the chapter list and its ad state differ between calls.
     */
    private fun state(ad: MonetizationState?) = MangaReaderState.copy(MangaReaderState.INITIAL, null, null, null, null, null, false, false, false, false,
        listOf(SeamlessChapter(ChapterData("Глава 1", "c1", "c2", emptyList()), emptyList<Any>(), ad)), null, false, null, null, 512.inv() and 16383)

    @Test fun theAdPageTakesTheChaptersEndWhenItsAdCame() {
        val dispatcher = ReaderActionDispatcher()
        val factory = ReaderItemFactory(dispatcher)
        assertEquals(ChapterEndItem::class.java, factory.createItem(state(MonetizationState.Error), "c1", true).javaClass)
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Aniblast)
        // The ad layout inflates under the app theme through the themed context. The cast fails
        // the test if createItem returns any other item type.
        val item = factory.createItem(state(MonetizationState.Content(MyTargetAd(NativeAd(0, context)))), "c1", true) as NativeAdChapterItem
        val view = LayoutInflater.from(context).inflate(item.layout, FrameLayout(context), false)
        item.bind(item.createViewHolder(view), 0, mutableListOf())
        val button = view.findViewById<View>(R.id.btnNextChapter)!!
        assertEquals(View.VISIBLE, button.visibility)
        val sent = mutableListOf<Any?>()
        // An Unconfined scope starts collecting at once on this thread, so the subscription exists
        // before the click and each emission is appended synchronously. Cancelling after the click
        // ends the collect, which would otherwise never return.
        val reader = CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.store.collect { sent += it } }
        button.performClick()
        reader.cancel()
        // Exactly one NextChapterClick is expected, so a duplicate emission fails the test too.
        assertEquals(listOf(NextChapterClick.INSTANCE), sent)
    }
}
