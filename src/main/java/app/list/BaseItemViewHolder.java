package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.LoadState; // (drawer.DrawerDestination: R8 merged paging's LoadState with the drawer's destinations)

public abstract class BaseItemViewHolder extends RecyclerView.ViewHolder {
    public BaseItemViewHolder(View view) {
        super(view);
    }

    /**
     * Subclasses may reject destination types they cannot render.
     */
    public abstract void bind(LoadState loadState);
}
