/*
 * Maps an adapter position to its screenshot's ImageView.
 */
package app.titles2

import android.widget.ImageView

class ImageViewLookup(private val section: ScreenshotsSection) : Function1<Int, ImageView?> {
    /**
     * Out-of-range positions and non-screenshot items give null, and getItem is never called
     * outside 0 until itemCount.
     */
    override operator fun invoke(position: Int) =
        when (val item = section.adapter.takeIf { position in 0 until it.itemCount }?.getItem(position)) {
            is ScreenshotItem -> item.imageView
            else -> null
        }
}
