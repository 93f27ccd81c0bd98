package app.list;

import android.view.View;

import drawer.DrawerDestination;

public final class ShimmerViewHolder extends BaseItemViewHolder {
    public static final int viewType = 0;

    public ShimmerViewHolder(View view) {
        super(view);
    }

    /**
     * Binding does nothing; the placeholder view needs no data.
     */
    @Override // app.list.BaseItemViewHolder
    public final void bind(DrawerDestination drawerDestination) {
    }
}
