@file:JvmName("DrawableExtensions")

package extensions

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat

/** The drawable of resource id in the view's context (its theme applied). */
fun resolveDrawable(id: Int, view: View): Drawable? = ContextCompat.getDrawable(view.context, id)
