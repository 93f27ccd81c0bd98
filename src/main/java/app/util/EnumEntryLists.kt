package app.util

import app.enums.EnumEntryList

/** Kotlin's enumEntries(values()) under the name app.settings.action.FeedbackType calls it by (as app.support.Dispatchers). */
object EnumEntryLists {
    @JvmStatic
    fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntryList<E> = app.support.Dispatchers.enumEntries(entries)
}
