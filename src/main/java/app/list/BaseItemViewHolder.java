package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import drawer.DrawerDestination;

public abstract class BaseItemViewHolder extends RecyclerView.ViewHolder {
    public BaseItemViewHolder(View view) {
        super(view);
    }

    /**
     * Subclasses may reject destination types they cannot render.
     */
    public abstract void bind(DrawerDestination drawerDestination);
}
