package tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** A tab layout's configuration; kind 4: each tab gets the title of its page from [titles] (the bookmarks screen's anime and manga). */
internal class TabTitleStrategy(private val kind: Int, private val titles: List<String>) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        if (kind == 4) tab.text = titles[position]
    }
}
