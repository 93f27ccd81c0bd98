/*
 * Tells a grid how many columns each list position takes, from the item view type that the list
 * view's primary adapter reports at that moment. The lookup stores the span count and the view,
 * and it reads the adapter again on every call.
 */
package app.ui.services;

import kotlin.Result.Failure;

import androidx.recyclerview.widget.GridLayoutManager;

import adapters.PageListAdapter;

import app.coroutines.CoroutineUtils;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int spanCount;
    public final ServicesListView listView;

    public GridSpanSizeLookup(int spanCount, ServicesListView servicesListView) {
        this.spanCount = spanCount;
        this.listView = servicesListView;
    }

    @Override
    public final int getSpanSize(int position) {
        ServicesListView servicesListView = this.listView;
        Object result;
        try {
            PageListAdapter pageListAdapter = servicesListView.primaryAdapter;
            result = pageListAdapter != null ? Integer.valueOf(pageListAdapter.getItemViewType(position)) : null;
        } catch (Throwable th) {
            result = CoroutineUtils.createFailure(th);
        }
        // A null adapter and an exception from getItemViewType both end as null here, so such
        // positions fall back to one column.
        if (result instanceof Failure) {
            result = null;
        }
        Integer num = (Integer) result;
        // Items with a non-zero view type span the whole row.
        return (num != null && num.intValue() != 0) ? this.spanCount : 1;
    }
}
