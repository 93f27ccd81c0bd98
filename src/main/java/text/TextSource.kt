package text

import android.content.Context

/** A text for the screen that is resolved against a Context when shown (a string resource or a plain string). */
abstract class TextSource {
    abstract fun getText(context: Context): String

    fun resolve(context: Context): String = getText(context)

    fun asString(context: Context): String = getText(context)
}
