package app.titles2

import android.widget.ImageView
import app.util.itemAt

class ImageViewLookup(private val section: ScreenshotsSection) : Function1<Int, ImageView?> {
    /**
     * Returns null whenever the item at position isn't a ScreenshotItem.
     */
    override operator fun invoke(position: Int) =
        when (val item = itemAt(position, section.adapter.items)) {
            is ScreenshotItem -> item.imageView
            else -> null
        }
}
