/*
 * Shows a horizontal list with no title whose root view is itself the RecyclerView, bound to
 * listAdapter and filled with items. Diffing treats any ItemsSection as the same row and compares
 * content only through d_2.r on the item lists, reporting a difference as the "items_change" key.
 * bindViewBindingWithPayloads refills the adapter with update when that key arrives and the list
 * still shows listAdapter. Otherwise it runs the full setUpRecyclerView, which registers the list
 * with callback, and onViewRecycled unregisters it and detaches the adapter.
 */
package app.calendar.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.BindingHolder
import com.bumptech.glide.d_2
import databinding.LCompleteScrollBinding
import extensions.Dispatchers
import collections.CollectionUtils2
import items.BindingViewHolder
import com.xwray.groupie.Item
import listing.ItemViewHolder
import adapters.PageListAdapter
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.domain.models.ServiceItem
import tools.DisposableFactory
import ui.widgets.StatsCollector
import lists.ListUtils

class ItemsSection(
    val items: List<Item<*>>,
    val listAdapter: PageListAdapter,
) : StatsCollector(), ServiceItem {

    /**
     * Only the item lists take part, and d_2.r decides whether they count as equal.
     */
    override fun isContentTheSame(item: Item<*>): Boolean = item is ItemsSection && d_2.r(item.items, items)

    override fun isItemTheSame(item: Item<*>): Boolean = item is ItemsSection

    override val layoutId: Int
        get() = R.layout.l_complete_scroll


    override fun onViewRecycled(viewHolder: ItemViewHolder) {
        super.onViewRecycled(viewHolder as BindingViewHolder<*>)
        with(viewHolder.binding as LCompleteScrollBinding) {
            unregister(recycler as RecyclerView)
            (recycler as RecyclerView).adapter = null
        }
    }

    /**
     * Empty means the adapter's groups hold zero items, whatever the items list holds.
     */
    override fun isEmpty(): Boolean = DisposableFactory.itemCount(listAdapter.groups) == 0

    override fun createViewBinding(itemView: View) = LCompleteScrollBinding(itemView, itemView)

    override fun getChangePayload(item: Item<*>): Any? {
        if (item !is ItemsSection) return null

        return CollectionUtils2.nullIfEmpty(ArrayList<Any>().apply {
            // The key is added only when d_2.r rejects the pair of lists. Otherwise the empty list
            // becomes a null payload through nullIfEmpty.
            if (!d_2.r(item.items, items)) add("items_change")
        })
    }

    override fun bindViewBinding(holder: BindingHolder, position: Int) = setUpRecyclerView(holder as LCompleteScrollBinding)

    override fun bindViewBindingWithPayloads(
        holder: BindingHolder,
        position: Int,
        payloads: MutableList<Any?>,
    ) {
        // The first payload carries the list of change keys; without it the whole row is rebound
        val changes = ListUtils.firstOrNull(payloads) as? List<*>
        // A list still showing another section's adapter gets a full setup, since isItemTheSame
        // lets any ItemsSection take over this row. Refilling this adapter alone would not change
        // what is shown.
        if (changes.isNullOrEmpty() || ((holder as LCompleteScrollBinding).rootView as RecyclerView).adapter !== listAdapter)
            setUpRecyclerView(holder as LCompleteScrollBinding)
        else {
            if (changes.contains("items_change"))
                listAdapter.update(items)
        }
    }

    fun setUpRecyclerView(viewBinding: LCompleteScrollBinding) {
        (viewBinding.rootView as RecyclerView).apply {
            // A full bind always builds a fresh LinearLayoutManager, so the list restarts from its
            // first item.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false).apply {
                initialPrefetchItemCount = 5
            }

            adapter = listAdapter
            itemAnimator = null
            setHasFixedSize(true)
            Dispatchers.setupEndPaddings(this)
            Dispatchers.applyFadingEdge(this, DisposableFactory.dimension(2131165312, this), true)
            // Items are pushed with update, not updateAsync, after the adapter is attached.
            // Registration follows so onViewRecycled can undo it.
            listAdapter.update(items)
            register(this, callback)
        }
    }
}
