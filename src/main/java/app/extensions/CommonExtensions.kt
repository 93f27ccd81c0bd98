package app.extensions

import androidx.recyclerview.widget.RecyclerView
import decorations.removeItemDecorations
import enums.EnumEntries
import recyclerext.addSpacing

/**
 * Builds the profile's action stream (app.pipeline.ActionDispatcher's MutableEventFlow), as app.events.EventFlows,
 * app.history.TrackedSite's entries (as app.support.Dispatchers) and spaces the history rows' lists (decorations', recyclerext's).
 */
object CommonExtensions {
    @JvmStatic
    fun createEventFlow(): app.flow.MutableEventFlow = app.flow.MutableEventFlow()

    @JvmStatic
    fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = app.support.Dispatchers.enumEntries(entries)

    @JvmStatic
    fun clearItemDecorations(recyclerView: RecyclerView) = recyclerView.removeItemDecorations()

    @JvmStatic
    fun addItemSpacing(recyclerView: RecyclerView, spacing: Int, includeEdges: Boolean) = recyclerView.addSpacing(spacing, includeEdges)
}
