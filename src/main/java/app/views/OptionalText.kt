package app.views

import android.widget.TextView
import app.media.Intrinsics

/** The text, or the view gone (or invisible when [keepSpace]) without one. */
fun TextView.setOptionalText(text: CharSequence?, keepSpace: Boolean) {
    Intrinsics.setOptionalText(this, text, keepSpace)
}
