/*
 * Shows an untitled horizontal list whose root view is the RecyclerView, bound to listAdapter and
 * filled with items through update. Any PlainItemsSection counts as the same row, and content
 * differs when d_2.r rejects the two item lists, which getChangePayload reports as "items_change".
 * On that key bindViewBindingWithPayloads only refills the adapter. With no keys it runs
 * setUpRecyclerView, which sets the layout manager, adapter, paddings and fading edge and then
 * registers the list with callback, and onViewRecycled unregisters it and detaches the adapter.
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

class PlainItemsSection(
    val items: List<Item<*>>,
    val listAdapter: PageListAdapter,
) : StatsCollector(), ServiceItem {

    override fun isContentTheSame(item: Item<*>): Boolean = item is PlainItemsSection && d_2.r(item.items, items)

    override fun isItemTheSame(item: Item<*>): Boolean = item is PlainItemsSection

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
        if (item !is PlainItemsSection) return null

        return CollectionUtils2.nullIfEmpty(ArrayList<Any>().apply {
            // The key is added only when d_2.r rejects the two lists. Otherwise nullIfEmpty
            // returns null and no payload is sent.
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
        // A missing or empty key list leads to a full setup. A first payload that is not a list
        // counts as missing, because the as? cast yields null.
        if (changes.isNullOrEmpty())
            setUpRecyclerView(holder as LCompleteScrollBinding)
        else {
            if (changes.contains("items_change"))
                // Only the adapter's contents change here. The layout manager and scroll position
                // from the last full setup stay as they were.
                listAdapter.update(items)
        }
    }

    fun setUpRecyclerView(viewBinding: LCompleteScrollBinding) {
        (viewBinding.rootView as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false).apply {
                initialPrefetchItemCount = 5
            }

            adapter = listAdapter
            itemAnimator = null
            Dispatchers.setupEndPaddings(this)
            Dispatchers.applyFadingEdge(this, DisposableFactory.dimension(2131165312, this), true)
            // The adapter is filled only after it is attached. Registration comes last, so
            // onViewRecycled has a registration to undo.
            listAdapter.update(items)
            register(this, callback)
        }
    }
}
