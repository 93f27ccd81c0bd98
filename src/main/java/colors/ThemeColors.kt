package colors

import android.view.View
import androidx.core.content.ContextCompat

/** The colour of this colour resource in the view's context (ErrorScreenView's text colours). */
fun Int.getThemeColor(view: View): Int = ContextCompat.getColor(view.context, this)
