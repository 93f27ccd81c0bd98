// Stand-in for Groupie (com.github.lisawray.groupie, not served by the registry): a RecyclerView
// adapter over a flat list of Items, updated through DiffUtil with the items' own comparisons.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> {
    /** The items (Groupie's groups; the filter sheet adds to them and notifies the range itself). */
    public final ArrayList<Item> groups = new ArrayList<>();
    private int spanCount = 1;

    private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return getItem(position).getSpanSize(spanCount, position);
        }
    };

    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    /** Replaces the items, dispatching the changes DiffUtil finds. */
    public void update(Collection<? extends Item> newItems) {
        final List<Item> oldItems = new ArrayList<>(groups);
        final List<Item> next = new ArrayList<>(newItems);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return next.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return next.get(newPosition).isSameAs(oldItems.get(oldPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return next.get(newPosition).hasSameContentAs(oldItems.get(oldPosition));
            }

            @Override
            public Object getChangePayload(int oldPosition, int newPosition) {
                return oldItems.get(oldPosition).getChangePayload(next.get(newPosition));
            }
        });
        groups.clear();
        groups.addAll(next);
        result.dispatchUpdatesTo(this);
    }

    /** Groupie computes the diff off the main thread; here it runs at once. */
    public void updateAsync(List<? extends Item> newItems) {
        update(newItems);
    }

    /** The same, then the listener told that the update is done (a null listener: nobody is told). */
    public void updateAsync(List<? extends Item> newItems, OnAsyncUpdateListener listener) {
        update(newItems);
        if (listener != null) {
            listener.onUpdateComplete();
        }
    }

    public void add(Item item) {
        groups.add(item);
        notifyItemInserted(groups.size() - 1);
    }

    public void addAll(Collection<? extends Item> newItems) {
        int start = groups.size();
        groups.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void clear() {
        groups.clear();
        notifyDataSetChanged();
    }

    public Item getItem(int position) {
        return groups.get(position);
    }

    public int getAdapterPosition(Item item) {
        return groups.indexOf(item);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        Item template = null;
        for (Item item : groups) {
            if (item.getViewType() == viewType) {
                template = item;
                break;
            }
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return (VH) template.createViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Only called without payloads by RecyclerView when the payload list is empty.
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        // Binds with no click listeners: Groupie's adapter passes its item click and long-click
        // listeners to the item at this step, and this stub has neither.
        Item item = getItem(position);
        holder.bind(item);
        item.bind(holder, position, payloads);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(VH holder) {
        Item item = holder.getItem();
        if (item != null) {
            item.unbind(holder);
        }
    }

    @Override
    public boolean onFailedToRecycleView(VH holder) {
        return holder.getItem() == null || !holder.getItem().isRecyclable();
    }
}
