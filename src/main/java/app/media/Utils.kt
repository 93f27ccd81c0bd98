package app.media

import android.view.View
import android.widget.TextView

// app.media.UtilsKt, the two helpers the title page's rows (app/titles2) call; it stood nowhere.

/** Kotlin's == for the rows' Java code. */
fun areEqual(first: Any?, second: Any?): Boolean = first == second

/** Shows [text] in [view], or hides the view (GONE) when there is none or it is blank. */
fun setTextOrGone(view: TextView, text: CharSequence?) {
    view.text = text
    view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
}
