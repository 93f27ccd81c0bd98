package app.enums

import app.entries.EntryList

/** Kotlin's enumEntries(values()) under the name app.pages.RootPage calls it by (as app.support.Dispatchers). */
object EnumSupport {
    @JvmStatic
    fun <E : Enum<E>> entriesOf(entries: Array<E>): EntryList<E> = app.support.Dispatchers.enumEntries(entries)
}
