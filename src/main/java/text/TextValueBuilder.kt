package text

import android.content.Context

/** A string resource with its format arguments, or (fromString) a plain string. Equal when both parts are equal. */
class TextValueBuilder private constructor(val resId: Int, val args: List<Any?>, val value: String?) : TextSource() {
    constructor(resId: Int, args: List<Any?>) : this(resId, args, null)

    override fun getText(context: Context): String = value ?: context.getString(resId, *args.toTypedArray())

    override fun equals(other: Any?): Boolean =
        other is TextValueBuilder && other.resId == resId && other.args == args && other.value == value

    override fun hashCode(): Int = (resId * 31 + args.hashCode()) * 31 + value.hashCode()

    companion object {
        @JvmStatic
        fun fromString(value: String): TextValueBuilder = TextValueBuilder(0, emptyList(), value)
    }
}
