package app.insets

import android.view.View
import app.layout.InsetSides
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.OnApplyInsetsListener

/**
 * Window insets for a view through Insetter: the padding and margin types per side, the listener
 * that gets each insets, the types consumed, the types animated and the views whose translation
 * follows (the arguments of Insetter's builder, as CatalogFragment passes them; its listener is
 * app.flows.ActivityResultHandler).
 */
class InsetsApplier(
    private val padding: InsetSides,
    private val margin: InsetSides,
    private val listener: OnApplyInsetsListener,
    private val consume: Int,
    private val animating: Int,
    private val syncViews: List<View>,
) {
    fun applyTo(view: View): Insetter = Insetter.builder()
        .paddingLeft(padding.left, animating and padding.left != 0)
        .paddingTop(padding.top, animating and padding.top != 0)
        .paddingRight(padding.right, animating and padding.right != 0)
        .paddingBottom(padding.bottom, animating and padding.bottom != 0)
        .marginLeft(margin.left, animating and margin.left != 0)
        .marginTop(margin.top, animating and margin.top != 0)
        .marginRight(margin.right, animating and margin.right != 0)
        .marginBottom(margin.bottom, animating and margin.bottom != 0)
        .setOnApplyInsetsListener(listener)
        .consume(consume)
        .syncTranslationTo(*syncViews.toTypedArray())
        .applyToView(view)
}
