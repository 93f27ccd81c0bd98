package app.strings

import android.content.Context
import text.TextSource

/**
 * A plural string resource for a quantity with its format arguments (the lists' title counts; the
 * rows take it as text.CountSource). Stood nowhere; written from TitleListReducer.
 */
class PluralTextSource(val resId: Int, val quantity: Int, val args: List<Any?>) : TextSource() {
    override fun getText(context: Context): String = context.resources.getQuantityString(resId, quantity, *args.toTypedArray())

    override fun equals(other: Any?): Boolean =
        other is PluralTextSource && other.resId == resId && other.quantity == quantity && other.args == args

    override fun hashCode(): Int = (resId * 31 + quantity) * 31 + args.hashCode()
}
