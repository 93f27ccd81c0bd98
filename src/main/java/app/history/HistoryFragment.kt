package app.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.di.ActivityComponent
import app.di.AppComponent
import app.fragments.factories.ScreenNavigator
import app.pages.RootPage
import app.player.ui.BaseFragment
import app.ui.BackPressOperator
import app.ui.HistoryPageFragment
import app.util.argument
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import hilt.HiltComponentManager
import ru.bramemex.aniblast.R

/**
 * The history screen ("screen:history", opened from the profile's drawer by NavigationEventHandler
 * through TabScreenLambda id 6): a tab and a HistoryPageFragment per TrackedSite. It stood nowhere;
 * written from its callers (the navigation line, the pages' site and rootPage, and their back press
 * handed to this BackPressOperator).
 */
class HistoryFragment : BaseFragment(R.layout.fragment_history), BackPressOperator {

    var rootPage: RootPage by argument()

    private val screensRouter: ScreenNavigator by lazy {
        AppComponent.createPlayerController((HiltComponentManager(this).generatedComponent() as ActivityComponent).appComponent)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        @Suppress("UNCHECKED_CAST")
        val sites = TrackedSite.getEntries() as List<TrackedSite>
        val pager = view.findViewById<ViewPager2>(R.id.historyPager)!!
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = sites.size

            override fun createFragment(position: Int): Fragment = HistoryPageFragment().also {
                it.site = sites[position].site
                it.rootPage = rootPage
            }
        }
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.historyTabs)!!, pager) { tab, position ->
            tab.text = sites[position].site.parserName
        }.attach()
    }

    override fun onBackPressed() {
        screensRouter.childScreenRouters.getRouter(rootPage).exit()
    }

    override fun onViewReady() = onBackPressed()
}
