package ui.widgets;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingHolder;
import com.xwray.groupie.viewbinding.GroupieViewHolder;
import items.AbstractBindingItem;
import recycler.RecyclerHolder;

/**
 * The home screen's service section's base (app.calendar.ui.ServiceSectionItem: a row holding a
 * horizontal list): the list's scroll position kept across rebinds (saved on recycle, restored on
 * bind), and Groupie's unbind handed on to onViewRecycled. It stood nowhere; written from its
 * subclass.
 */
public abstract class AbstractServiceSection extends AbstractBindingItem<BindingHolder> {
    public Parcelable scrollState;

    public final void saveScrollState(RecyclerView list) {
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        scrollState = manager != null ? manager.onSaveInstanceState() : null;
    }

    public final void restoreScrollState(RecyclerView list, Parcelable state) {
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        if (manager != null && state != null) {
            manager.onRestoreInstanceState(state);
        }
    }

    public void onViewRecycled(RecyclerHolder viewHolder) {
    }

    @Override
    public void unbind(GroupieViewHolder<BindingHolder> viewHolder) {
        onViewRecycled((RecyclerHolder) viewHolder);
        super.unbind(viewHolder);
    }
}
