package app.ui.player;

import N.P_2;
import N.c0_2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.T_2;
import androidx.recyclerview.widget.U0_2;

import java.util.WeakHashMap;

import app.lists.manage.ReorderCommit;

import ru.bramemex.aniblast.R;

public final class ItemTouchDragCallback extends T_2 {
    public final ListsManageFragment owner;

    /**
     * DragHandleTouchListener reads b as swipeDirs and c as dragDirs, so this callback allows drag
     * in directions 3 and no swipe.
     */
    public ItemTouchDragCallback(ListsManageFragment listsManageFragment) {
        this.owner = listsManageFragment;
        this.a = -1;
        this.b = 0;
        this.c = 3;
    }

    @Override
    public final void a(RecyclerView recyclerView, U0_2 viewHolder) {
        i5.f_2.s(recyclerView, "recyclerView");
        i5.f_2.s(viewHolder, "viewHolder");
        View view = viewHolder.itemView;
        Object tag = view.getTag(R.id.view_tag_saved_elevation_z);
        if (tag instanceof Float) {
            float savedElevation = (Float) tag;
            WeakHashMap weakHashMap = c0_2.a;
            P_2.s(view, savedElevation);
        }
        view.setTag(R.id.view_tag_saved_elevation_z, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        i5.e_2 companion = ListsManageFragment.COMPANION;
        this.owner.getViewModel().dispatch(ReorderCommit.INSTANCE);
    }
}
