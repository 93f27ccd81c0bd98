package app.ui.bindings

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.viewpager2.widget.ViewPager2
import binding.BindingHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView

/**
 * View binding of the bookmarks screen (fragment_bookmarks): the anime and manga tabs over their
 * pager. containerNsv, tabLayout and pager are absent from some layouts.
 */
class BookmarkBinding(
    @JvmField val root: View,
    @JvmField val container: FrameLayout,
    @JvmField val containerNsv: FrameLayout?,
    @JvmField val nextButton: AppCompatImageButton,
    @JvmField val prevButton: AppCompatImageButton,
    @JvmField val tabLayout: TabLayout?,
    @JvmField val title: MaterialTextView,
    @JvmField val pager: ViewPager2?,
    // The filters button's frame and its badge, which the screen's collectors (FilterVisibilityCollector,
    // BadgeCountCollector) show and fill.
    @JvmField val flFilters: FrameLayout,
    @JvmField val tvFiltersBadge: TextView,
) : BindingHolder {
    override fun getRoot(): View = root
}
