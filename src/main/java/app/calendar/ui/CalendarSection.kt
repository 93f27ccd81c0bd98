/*
 * Shows one row holding a titled horizontal list: the inner RecyclerView is bound to
 * calendarAdapter, filled with calendarItems and given an ItemSnapHelper for snapping. The outer
 * list's diffing calls isItemTheSame, isContentTheSame and getChangePayload. When calendarItems
 * differ, the "list_change" key is produced, and bindViewBindingWithPayloads turns that key into
 * an async adapter update instead of a full rebind. setUpRecyclerView registers the inner list
 * with callback, and onViewRecycled unregisters it and clears the fling listener and adapter, so a
 * recycled view no longer shows this section's adapter.
 */
package app.calendar.ui

import android.view.Gravity
import android.view.View
import snap.F_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.BindingHolder
import com.bumptech.glide.d_2
import databinding.LCalendarBinding
import extensions.Dispatchers
import collections.CollectionUtils2
import items.BindingViewHolder
import com.xwray.groupie.Item
import listing.ItemViewHolder
import adapters.PageListAdapter
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.domain.models.ServiceItem
import snap.ItemSnapHelper
import text.TextSource
import text.TextValueBuilder
import tools.DisposableFactory
import ui.widgets.StatsCollector
import lists.ListUtils

class CalendarSection(
    header: TextValueBuilder, val calendarItems: List<Item<*>>,
    val calendarAdapter: PageListAdapter,
) : StatsCollector(), ServiceItem {
    val header: TextSource = header

    /**
     * Content counts as unchanged only when d_2.r accepts both item lists. The header is not
     * compared, so a new title alone does not make this row differ.
     */
    override fun isContentTheSame(item: Item<*>): Boolean = item is CalendarSection && d_2.r(item.calendarItems, calendarItems)

    /**
     * Any CalendarSection matches any other, so the outer list keeps one row for it and goes on to
     * content checks.
     */
    override fun isItemTheSame(item: Item<*>): Boolean = item is CalendarSection

    override val layoutId: Int
        get() = R.layout.l_calendar

    override fun onViewRecycled(viewHolder: ItemViewHolder) {
        super.onViewRecycled(viewHolder as BindingViewHolder<*>)
        with(viewHolder.binding as LCalendarBinding) {
            // Undoes what setUpRecyclerView set: the registration, the fling listener left by the
            // snap helper, and the adapter.
            unregister(recycler as RecyclerView)
            (recycler as RecyclerView).onFlingListener = null
            (recycler as RecyclerView).adapter = null
        }
    }

    /**
     * Empty means the adapter's groups hold zero items as counted by DisposableFactory.itemCount,
     * whatever calendarItems holds.
     */
    override fun isEmpty(): Boolean = DisposableFactory.itemCount(calendarAdapter.groups) == 0

    override fun createViewBinding(itemView: View) = LCalendarBinding.bind(itemView)

    override fun getChangePayload(item: Item<*>): Any? {
        if (item !is CalendarSection) return null

        // nullIfEmpty turns an empty key list into null, so an unchanged pair of sections yields
        // no payload at all.
        return CollectionUtils2.nullIfEmpty(ArrayList<Any>().apply {
            if (!d_2.r(item.calendarItems, calendarItems))
                add("list_change")
        })
    }

    override fun bindViewBinding(holder: BindingHolder, position: Int) = setUpRecyclerView(holder as LCalendarBinding)

    override fun bindViewBindingWithPayloads(
        holder: BindingHolder,
        position: Int,
        payloads: MutableList<Any?>,
    ) {
        // The first payload carries the list of change keys; without it the whole row is rebound
        val changes = ListUtils.firstOrNull(payloads) as? List<*>
        // An empty key list is handled like a missing one, or like a first payload that is not a
        // list because the as? cast yields null: the whole setup runs again.
        if (changes.isNullOrEmpty())
            setUpRecyclerView(holder as LCalendarBinding)
        else {
            if (changes.contains("list_change"))
                calendarAdapter.updateAsync(calendarItems, null)
        }
    }

    fun setUpRecyclerView(viewBinding: LCalendarBinding) {
        (viewBinding.recycler as RecyclerView).apply {
            viewBinding.title.text = header.resolve(context)

            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false).apply {
                initialPrefetchItemCount = 3
            }

            adapter = calendarAdapter
            itemAnimator = null
            setHasFixedSize(true)
            // Clears any fling listener left from an earlier bind before a new snap helper is
            // attached to this list.
            onFlingListener = null
            ItemSnapHelper().apply {
                secondaryMargin = 100f
                maxScale = -1
                alphaValue = -1f
                secondScrollProvider = F_2(2, this)
                scrollTillFinished = false
                scrollPriority = Gravity.CENTER
            }.attachToRecyclerView(this)
            Dispatchers.setupEndPaddings(this)
            Dispatchers.applyFadingEdge(this, DisposableFactory.dimension(2131165303, this), true)
            // The adapter is filled only after it is attached. Registration comes last, so
            // onViewRecycled has a registration to undo.
            calendarAdapter.updateAsync(calendarItems, null)
            register(this, callback)
        }
    }
}
