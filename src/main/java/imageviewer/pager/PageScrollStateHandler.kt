/*
 * Sets the pager's b flag to true only while its scroll state is idle.
 */
package imageviewer.pager

import androidx.viewpager.widget.ViewPager
import com.stfalcon.imageviewer.common.pager.MultiTouchViewPager

class PageScrollStateHandler(
    private val receiver: MultiTouchViewPager
) : (Int) -> Unit {

    override fun invoke(state: Int) {
        receiver.b = state == ViewPager.SCROLL_STATE_IDLE
    }

}
