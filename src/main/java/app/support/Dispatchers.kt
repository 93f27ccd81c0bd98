package app.support

import enums.EnumEntries
import enums.EnumEntriesList

/**
 * Builds the review sheet's event stream (app.imageviewer.ReviewContent's scope: the opened images)
 * and app.error.NameError's entries (Kotlin's enumEntries over values(), as enums.EnumEntriesList).
 */
object Dispatchers {
    @JvmStatic
    fun createScope(): app.flow.CoroutineScope = app.flow.CoroutineScope()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries) as EnumEntries<E>
}
