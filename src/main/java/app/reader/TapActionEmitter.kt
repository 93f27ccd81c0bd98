/*
 * Turns a tap on a page into a HUD toggle or a page scroll. The tap is normalized to view-relative
 * coordinates and matched against the navigation regions. The type of the region that was hit
 * selects the event.
 */
package app.reader

import android.graphics.PointF
import app.region.MenuType
import app.region.NextType
import app.region.PreviousType
import app.region.Region
import kotlinx.coroutines.flow.FlowCollector
import reader.ChangeHudVisibility
import reader.MangaReaderState
import reader.PageClick
import reader.ScrollToNextPage
import reader.ScrollToPreviousPage
import utils.currentChapterData

internal suspend fun FlowCollector<Any>.emitTapAction(state: MangaReaderState, event: PageClick) {
    // Taps during a scroll are dropped.
    if (state.isScrolling) return
    // Dividing by the view size gives fractions: a tap at 540 of 1080 pixels becomes 0.5, which is
    // then compared against the region rectangles.
    val x = event.point.x / event.viewWidth
    val y = event.point.y / event.viewHeight
    val point = PointF(x, y)
    val currentChapter = currentChapterData(state)
    val currentPage = currentChapter?.currentPage?.takeIf { it >= 0 } ?: 0
    val pagesSize = (currentChapter?.pages?.size ?: 0).coerceAtLeast(0)
    val nav = state.viewerNavigation
    // Without viewer navigation, the action stays null and nothing below emits.
    val action = nav?.let { viewerNavigation ->
        val region = (viewerNavigation.copyRegions() as List<Region>).firstOrNull { it.rectF.contains(point.x, point.y) }
        // Taps outside every region open the menu as well
        when {
            region != null -> region.type
            viewerNavigation.bounds.contains(point.x, point.y) -> MenuType.MENU
            else -> MenuType.MENU
        }
    }
    if (action == MenuType.MENU) {
        emit(ChangeHudVisibility(!state.isHudVisible))
        return
    }
    val config = state.readerConfig
    when (action) {
        NextType.NEXT -> {
            // Clamped to pagesSize rather than the last index: with 10 pages, page 9 becomes 10.
            val page = (currentPage + 1).coerceAtLeast(0).coerceAtMost(pagesSize).toInt()
            emit(ScrollToNextPage(page, config))
        }
        PreviousType.PREVIOUS -> {
            // On an ads item, the previous target is the current page itself.
            val prevOffset = if (event.isAds) 0 else 1
            var page = (currentPage - prevOffset).coerceAtLeast(0).toInt()
            page = page.coerceAtMost(pagesSize)
            emit(ScrollToPreviousPage(page, config))
        }
        else -> {}
    }
}
