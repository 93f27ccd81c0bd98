package drawing

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import app.util.dimenPx
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.domain.models.Site

/**
 * The view helpers of the title cards and rows (app.media.TitleCardBinder, ui.anime.AnimeItemBinder)
 * under the name they import: a badge's background alpha and tint, a site's logo (placeholder art,
 * one for every site), a dimension in pixels and the TV cards' focus. Written from those callers,
 * which name some members twice (applyAlpha/setDrawableAlpha, iconForSite/logoFor); the tint, the
 * dimension and the focus hand on to the helpers that other rows call (extensions.DisposableFactory,
 * app.util's dimenPx).
 */
object DisposableFactory {
    @JvmStatic
    fun applyAlpha(drawable: Drawable, alpha: Int) {
        drawable.alpha = alpha
    }

    @JvmStatic
    fun setDrawableAlpha(drawable: Drawable, alpha: Int) = applyAlpha(drawable, alpha)

    @JvmStatic
    fun tintBackground(view: View, color: Int) = extensions.DisposableFactory.setRatingColor(view, color)

    @JvmStatic
    fun iconForSite(view: View, @Suppress("UNUSED_PARAMETER") site: Site): Drawable? =
        ContextCompat.getDrawable(view.context, R.drawable.title_site_logo)

    @JvmStatic
    fun logoFor(view: View, site: Site): Drawable? = iconForSite(view, site)

    @JvmStatic
    fun dimensionOf(resId: Int, view: View): Int = dimenPx(resId, view)

    /**
     * On TV a long click lets the focus into a card's [children]; once it leaves them all,
     * [onFocusLeft] blocks the card's descendants again.
     */
    @JvmStatic
    fun bindFocus(container: View, children: Array<View>, onFocusLeft: () -> Any?) =
        extensions.DisposableFactory.setupChildFocus(container, children) { if (!it) onFocusLeft() }
}
