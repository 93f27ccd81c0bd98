/*
 * Base for rows that show a title over a horizontal list bound to listAdapter and filled with
 * items. Diffing compares the item lists through d_2.r and the headers by equality.
 * getChangePayload names each part that changed with "header_change" or "items_change".
 * bindViewBindingWithPayloads then retitles or refills in place, while an empty key set or a
 * foreign adapter leads to setUpRecyclerView. That method rebuilds the layout manager, adapter,
 * paddings and fading edge, then registers the list with callback, and onViewRecycled unregisters
 * it and detaches the adapter.
 */
package app.calendar.ui

import android.view.View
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
import text.TextSource
import text.TextValueBuilder
import tools.DisposableFactory
import ui.widgets.StatsCollector

abstract class HeaderItemsSection(
    header: TextValueBuilder,
    val items: List<Item<*>>,
    val listAdapter: PageListAdapter,
) : StatsCollector(), ServiceItem {
    val header: TextSource = header

    /**
     * Unlike isItemTheSame, this also needs d_2.r to accept both item lists and the two headers to
     * be equal.
     */
    override fun isContentTheSame(item: Item<*>): Boolean =
        item is HeaderItemsSection && d_2.r(item.items, items) && item.header == header

    /**
     * Matches any HeaderItemsSection subclass, so rows of different subclasses are treated as the
     * same row and reach the payload path.
     */
    override fun isItemTheSame(item: Item<*>): Boolean = item is HeaderItemsSection

    override val layoutId: Int
        get() = R.layout.l_calendar


    override fun onViewRecycled(viewHolder: ItemViewHolder) {
        super.onViewRecycled(viewHolder as BindingViewHolder<*>)
        with(viewHolder.binding as LCalendarBinding) {
            // No fling listener is set in this class, so only the registration and the adapter are
            // undone here.
            unregister(recycler as RecyclerView)
            (recycler as RecyclerView).adapter = null
        }
    }

    /**
     * Empty means the adapter's groups hold zero items, whatever the items list holds.
     */
    override fun isEmpty(): Boolean = DisposableFactory.itemCount(listAdapter.groups) == 0

    override fun createViewBinding(itemView: View) = LCalendarBinding.bind(itemView)

    override fun getChangePayload(item: Item<*>): Any? {
        if (item !is HeaderItemsSection) return null

        return CollectionUtils2.nullIfEmpty(ArrayList<Any>().apply {
            // Both keys may be added. For example, a new title together with a new list gives
            // ["header_change", "items_change"], and both branches in bindViewBindingWithPayloads
            // run.
            if (item.header != header) add("header_change")
            if (!d_2.r(item.items, items)) add("items_change")
        })
    }

    override fun bindViewBinding(holder: BindingHolder, position: Int) = setUpRecyclerView(holder as LCalendarBinding)

    override fun bindViewBindingWithPayloads(
        holder: BindingHolder,
        position: Int,
        payloads: MutableList<Any?>,
    ) {
        holder as LCalendarBinding
        // The payloads carry the change keys, all of a merged batch's; without any the whole row is rebound
        val changes = CollectionUtils2.payloadKeys(payloads)
        // So is a row that another section held (isItemTheSame matches any section): its list
        // still shows that section's adapter.
        if (changes.isNullOrEmpty() || (holder.recycler as RecyclerView).adapter !== listAdapter)
            setUpRecyclerView(holder)
        else {
            if (changes.contains("header_change"))
                // The title is resolved against the root view's context, while setUpRecyclerView
                // resolves it with the inner list's context.
                holder.title.text = header.resolve(holder.rootView.context)
            if (changes.contains("items_change"))
                listAdapter.updateAsync(items, null)
        }
    }

    fun setUpRecyclerView(viewBinding: LCalendarBinding) {
        (viewBinding.recycler as RecyclerView).apply {
            viewBinding.title.text = header.resolve(context)

            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false).apply {
                // A full bind always builds a fresh LinearLayoutManager, so the list restarts from
                // its first item.
                initialPrefetchItemCount = 5
            }

            adapter = listAdapter
            itemAnimator = null
            Dispatchers.setupEndPaddings(this)
            Dispatchers.applyFadingEdge(this, DisposableFactory.dimension(2131165312, this), true)
            // The adapter is filled only after it is attached. Registration comes last so that
            // onViewRecycled can unregister the list.
            listAdapter.updateAsync(items, null)
            register(this, callback)
        }
    }
}
