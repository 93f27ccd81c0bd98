package calendarlist

import android.view.View
import adapters.PageListAdapter
import app.calendar.ui.CalendarGroupItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import items.AbstractBindingItem
import layouts.CalendarInfoBinding
import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem

/**
 * A calendar details row (CalendarReducer builds one per item of the calendar): the item's info
 * block as the home calendar's cards show it; a click reports the item to the list's adapter
 * (PageListAdapter.callback, set by the screen). It stood nowhere; written from its caller.
 */
class CalendarRowItem : AbstractBindingItem<CalendarInfoBinding>() {
    var item: AnimeCalendarItem? = null

    override fun getLayout(): Int = ru.bramemex.aniblast.R.layout.calendar_info

    override fun initializeViewBinding(view: View): CalendarInfoBinding = CalendarInfoBinding.bind(view)

    override fun bind(viewBinding: CalendarInfoBinding, position: Int) {
        CalendarGroupItem.bindInfo(viewBinding, item)
    }

    override fun bind(viewHolder: GroupieViewHolder<CalendarInfoBinding>, position: Int, payloads: List<Any>) {
        super.bind(viewHolder, position, payloads)
        viewHolder.itemView.setOnClickListener {
            val clicked = item ?: return@setOnClickListener
            (viewHolder.bindingAdapter as? PageListAdapter)?.callback?.invoke(clicked)
        }
    }
}
