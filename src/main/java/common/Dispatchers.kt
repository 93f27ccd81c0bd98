package common

import enums.EnumEntries

/** Kotlin's enumEntries(values()) under the name model.watch.WatchStatus calls it by (as app.support.Dispatchers). */
object Dispatchers {
    @JvmStatic
    fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = app.support.Dispatchers.enumEntries(entries)
}
