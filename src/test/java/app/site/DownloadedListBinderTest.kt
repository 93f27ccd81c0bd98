package app.site

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.R

/** Job 5 (as far as it is in the build): the downloaded titles layout binds through the screen's binder. */
@RunWith(RobolectricTestRunner::class)
class DownloadedListBinderTest {
    @Test fun layoutBindsEveryViewTheScreenUses() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_DayNight)
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_downloaded_list, null, false)
        val binding = DownloadedListBinder.BINDER(root)
        assertEquals(root, binding.root)
        assertEquals(binding.cgSiteFilters, binding.hsvSiteFilters.getChildAt(0))
    }
}
