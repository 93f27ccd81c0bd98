package app.ui.player;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import app.lists.manage.MoveItem;
import app.lists.manage.ReorderCommit;


public final class ItemTouchDragCallback extends ItemTouchHelper.SimpleCallback {
    public final ListsManageFragment owner;

    /**
     * DragHandleTouchListener reads b as swipeDirs and c as dragDirs, so this callback allows drag
     * in directions 3 and no swipe.
     */
    public ItemTouchDragCallback(ListsManageFragment listsManageFragment) {
        // (SimpleCallback's fields: no cached scroll speed, swipeDirs 0, dragDirs 3)
        super(3, 0);
        this.owner = listsManageFragment;
    }

    /**
     * A drag step goes to the store as MoveItem; the order is saved by ReorderCommit when the drag
     * ends (clearView). (The decompiled class kept only clearView; SimpleCallback's two abstract
     * steps are written from the store's MoveItem.)
     */
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        this.owner.getViewModel().dispatch(new MoveItem(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition()));
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        i5.f_2.s(recyclerView, "recyclerView");
        i5.f_2.s(viewHolder, "viewHolder");
        View view = viewHolder.itemView;
        Object tag = view.getTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float savedElevation = (Float) tag;
            ViewCompat.setElevation(view, savedElevation);
        }
        view.setTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        this.owner.getViewModel().dispatch(ReorderCommit.INSTANCE);
    }
}
