package app.list;

import android.view.View;

import androidx.recyclerview.widget.U0_2;

import drawer.DrawerDestination;

public abstract class BaseItemViewHolder extends U0_2 {
    public BaseItemViewHolder(View view) {
        super(view);
    }

    /**
     * Subclasses may reject destination types they cannot render.
     */
    public abstract void bind(DrawerDestination drawerDestination);
}
