package callbacks

import androidx.viewpager2.widget.ViewPager2
import app.favorites.BookmarkFragment
import ru.bramemex.aniblast.domain.models.TitleType

/** A pager's page callback; kind 2: the bookmarks screen's selected page sets its title type (page 1 is MANGA, any other ANIME). */
internal class FragmentPageCallback(private val kind: Int, private val target: Any) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        if (kind == 2) (target as BookmarkFragment).titleFlow.value = if (position == 1) TitleType.MANGA else TitleType.ANIME
    }
}
