package ui.widgets

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import binding.BindingHolder
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import items.BindingViewHolder
import listing.ItemViewHolder

/**
 * The home sections' base (app.calendar.ui: a row holding a horizontal list): Groupie's bindable
 * item under the names the sections override, and the list's scroll position kept across rebinds
 * (callback saves it as the list scrolls, register puts it back, unregister on recycle). It stood
 * nowhere; written from its subclasses.
 */
abstract class StatsCollector : BindableItem<BindingHolder>() {
    private var scrollState: Parcelable? = null

    val callback = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            scrollState = recyclerView.layoutManager?.onSaveInstanceState()
        }
    }

    abstract val layoutId: Int

    abstract fun createViewBinding(itemView: View): BindingHolder

    abstract fun bindViewBinding(holder: BindingHolder, position: Int)

    abstract fun bindViewBindingWithPayloads(holder: BindingHolder, position: Int, payloads: MutableList<Any?>)

    open fun isContentTheSame(item: Item<*>): Boolean = false

    open fun isItemTheSame(item: Item<*>): Boolean = super.isSameAs(item)

    open fun onViewRecycled(viewHolder: ItemViewHolder) {}

    fun register(list: RecyclerView, listener: RecyclerView.OnScrollListener) {
        scrollState?.let { list.layoutManager?.onRestoreInstanceState(it) }
        // A row bound again without a recycle in between keeps one listener.
        list.removeOnScrollListener(listener)
        list.addOnScrollListener(listener)
    }

    fun unregister(list: RecyclerView) = list.removeOnScrollListener(callback)

    override fun getLayout(): Int = layoutId

    override fun initializeViewBinding(view: View): BindingHolder = createViewBinding(view)

    override fun createViewHolder(itemView: View): GroupieViewHolder<BindingHolder> = BindingViewHolder(initializeViewBinding(itemView))

    override fun bind(viewBinding: BindingHolder, position: Int) = bindViewBinding(viewBinding, position)

    @Suppress("UNCHECKED_CAST")
    override fun bind(viewBinding: BindingHolder, position: Int, payloads: MutableList<Any>) =
        bindViewBindingWithPayloads(viewBinding, position, payloads as MutableList<Any?>)

    override fun hasSameContentAs(other: Item<*>): Boolean = isContentTheSame(other)

    override fun isSameAs(other: Item<*>): Boolean = isItemTheSame(other)

    override fun unbind(viewHolder: GroupieViewHolder<BindingHolder>) {
        onViewRecycled(viewHolder)
        super.unbind(viewHolder)
    }
}
