package app.ui

import android.view.LayoutInflater
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.R

/** History: a site's history page layout binds its list and its pull-to-refresh. */
@RunWith(RobolectricTestRunner::class)
class HistoryPageBinderTest {
    @Test
    fun historyPageBindsListAndRefresh() {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.fragment_history_page, null)
        val binding = HistoryPageBinder(root)
        assertNotNull(binding.recyclerView)
        assertNotNull(binding.refreshLayout)
    }
}
