package drawing

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.domain.models.Site

/**
 * The view helpers of the title cards and rows (app.media.TitleCardBinder, ui.anime.AnimeItemBinder):
 * a badge's background alpha and tint, a site's logo (placeholder art, one for every site), a
 * dimension in pixels and the TV cards' focus. It stood nowhere; written from those callers, which
 * name some members twice (applyAlpha/setDrawableAlpha, iconForSite/logoFor).
 */
object DisposableFactory {
    @JvmStatic
    fun applyAlpha(drawable: Drawable, alpha: Int) {
        drawable.alpha = alpha
    }

    @JvmStatic
    fun setDrawableAlpha(drawable: Drawable, alpha: Int) = applyAlpha(drawable, alpha)

    @JvmStatic
    fun tintBackground(view: View, color: Int) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color))
    }

    @JvmStatic
    fun iconForSite(view: View, @Suppress("UNUSED_PARAMETER") site: Site): Drawable? =
        ContextCompat.getDrawable(view.context, R.drawable.title_site_logo)

    @JvmStatic
    fun logoFor(view: View, site: Site): Drawable? = iconForSite(view, site)

    @JvmStatic
    fun dimensionOf(resId: Int, view: View): Int = view.resources.getDimensionPixelSize(resId)

    /**
     * On TV a card takes the focus itself (its descendants blocked) and a long click lets it into
     * [children]; once the focus leaves them all, [onFocusLeft] blocks the card's descendants again.
     */
    @JvmStatic
    fun bindFocus(@Suppress("UNUSED_PARAMETER") container: View, children: Array<View>, onFocusLeft: () -> Any?) {
        val listener = View.OnFocusChangeListener { _, hasFocus -> if (!hasFocus && children.none { it.hasFocus() }) onFocusLeft() }
        children.forEach { it.onFocusChangeListener = listener }
    }
}
