/*
 * Regions come from dataSource as fractions of the view and are turned into pixel rectangles on
 * every size change or direct updateRegions call; onDraw only reads that pixel copy. Nothing is
 * drawn while ready is false, and neither setting ready nor updateRegions invalidates the view.
 */
package ru.bramemex.aniblast.manga_reader.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import ext.resolveColor
import app.region.Region
import app.region.RegionList
import app.tasks.BooleanFormatUtils

/**
 * Overlay that draws each navigation region's bounding box filled with its type color,
 * with the label text centered inside.
 */
class PageNavigationView(ctx: Context, set: AttributeSet?) : View(ctx, set, 0) {
    var dataSource: RegionList? = null

    private var regions: ArrayList<Region>? = null

    var ready = false

    private val fillPaint = Paint()
    private val textPaint = Paint().apply {
        textSize = BooleanFormatUtils.applyDimension(1, 16f).toFloat()
        color = Color.WHITE
        strokeWidth = 1f
        style = Paint.Style.FILL_AND_STROKE
    }
    private val textBounds = Rect()

    // Region bounds are relative, so they are scaled to the view size
    fun updateRegions(list: ArrayList<Region>?) {
        // Uses the current width and height, so before layout, when both are 0, every rectangle
        // collapses to the origin. For example, left 0.5 in a 1080 px wide view becomes 540. A
        // null list clears the regions.
        regions = list?.let { source ->
            source.mapTo(ArrayList(source.size)) { r ->
                val bounds = r.rectF
                Region(
                    RectF(
                        bounds.left * width,
                        bounds.top * height,
                        bounds.right * width,
                        bounds.bottom * height
                    ), r.type
                )
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Re-reads the source so the pixel bounds follow the new size; a null dataSource leaves
        // the regions null.
        updateRegions(dataSource?.copyRegions() as ArrayList<Region>?)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!ready) return

        canvas.save()

        regions?.forEach { r ->
            val rect = r.rectF

            // Fill rectangle (a region type's second resource is its colour)
            fillPaint.color = r.type.iconRes.resolveColor(context)

            canvas.drawRect(rect, fillPaint)

            // Label centered inside the rectangle
            val label = context.getString(r.type.labelRes)
            textPaint.getTextBounds(label, 0, label.length, textBounds)

            // Subtracts half the text width from the rectangle's midpoint: a rectangle spanning
            // 100 to 300 with text 60 wide gives x 170.
            val cx = (rect.left + rect.right - textBounds.width()) / 2f
            // drawText takes a baseline, and exactCenterY is negative for text above it, so
            // subtracting it moves the text's middle onto the rectangle's middle.
            val cy = (rect.top + rect.bottom) / 2f - textBounds.exactCenterY()
            canvas.drawText(label, cx, cy, textPaint)
        }

        canvas.restore()
    }
}
