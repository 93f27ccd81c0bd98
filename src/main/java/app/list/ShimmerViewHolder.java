package app.list;

import android.view.View;

import androidx.paging.LoadState; // (drawer.DrawerDestination: R8 merged paging's LoadState with the drawer's destinations)

public final class ShimmerViewHolder extends BaseItemViewHolder {
    public static final int viewType = 0;

    public ShimmerViewHolder(View view) {
        super(view);
    }

    /**
     * Binding does nothing; the placeholder view needs no data.
     */
    @Override // app.list.BaseItemViewHolder
    public final void bind(LoadState loadState) {
    }
}
