package app.enums

import enums.EnumEntries

/** Kotlin's enumEntries(values()) under the name app.calendar.LoadState calls it by (as app.support.Dispatchers). */
object EnumUtils {
    @JvmStatic
    fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = app.support.Dispatchers.enumEntries(entries)
}
