package app.ui

import androidx.fragment.app.FragmentActivity
import app.di.ActivityComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The history page's fragment base runs a whole lifecycle in an activity: an ActivityComponent over the AppComponent as its component, its page layout, back to its hook. */
@RunWith(RobolectricTestRunner::class)
class HiltBaseFragmentTest {
    class Page : HiltBaseFragment() {
        var backs = 0
        override fun onViewReady() { backs++ }
    }

    /** An activity with its component, as Hilt's activities have (InjectableActivity's ComponentManager). */
    class Host : FragmentActivity(), dagger.hilt.internal.GeneratedComponentManager<Any> {
        private val manager = managers.ComponentManager(this)
        override fun generatedComponent(): Any = manager.generatedComponent()
    }

    @Test
    fun baseRunsItsLifecycleOnTheAppComponent() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val page = Page()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertSame((RuntimeEnvironment.getApplication() as app.component.GeneratedComponentSource).component, (page.generatedComponent() as ActivityComponent).component)
        assertTrue(page.requireView().findViewById<android.view.View>(ru.bramemex.aniblast.R.id.recyclerView) != null)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, page.backs)
        activity.supportFragmentManager.beginTransaction().remove(page).commitNow()
    }
}
