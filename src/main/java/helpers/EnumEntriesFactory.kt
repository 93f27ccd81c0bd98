package helpers

import enums.EnumEntries

/** Kotlin's enumEntries(values()) under the name coroutine.core.SuspendState calls it by (as app.support.Dispatchers). */
object EnumEntriesFactory {
    @JvmStatic
    fun <E : Enum<E>> create(entries: Array<E>): EnumEntries<E> = app.support.Dispatchers.enumEntries(entries)
}
