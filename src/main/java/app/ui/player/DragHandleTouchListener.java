/*
 * Starts a row drag only when a touch begins on that row's drag handle. On the first touch,
 * onInterceptTouchEvent finds the row under the finger and its ivDragHandle view. It tests the
 * touch point against the handle's bounds and, on a hit, hands the row's holder to the owner
 * fragment's ItemTouchHelper. The event itself is never intercepted.
 */
package app.ui.player;


import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;


import ru.bramemex.aniblast.R;

public final class DragHandleTouchListener implements RecyclerView.OnItemTouchListener {
    public final ListsManageFragment owner;

    public DragHandleTouchListener(ListsManageFragment listsManageFragment) {
        this.owner = listsManageFragment;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        i5.f_2.s(recyclerView, "rv");
        i5.f_2.s(motionEvent, "event");
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean z) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        i5.f_2.s(recyclerView, "rv");
        i5.f_2.s(motionEvent, "event");
        // An action code of 0 is MotionEvent.ACTION_DOWN, so only the touch that starts a gesture
        // is examined.
        if (motionEvent.getActionMasked() == 0) {
            View findChildViewUnder = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            if (findChildViewUnder == null) {
                return false;
            }
            View findViewById = findChildViewUnder.findViewById(R.id.ivDragHandle);
            if (findViewById == null) {
                return false;
            }
            // The handle's getX and getY are relative to its row, so adding the row's position
            // puts them in the RecyclerView's coordinates, the same space as the event. For
            // example, a row at y=200 with the handle at y=10 and height 40 gives a hit band of
            // 210 to 250.
            float x = findChildViewUnder.getX() + findViewById.getX();
            float y = findChildViewUnder.getY() + findViewById.getY();
            float width = findViewById.getWidth() + x;
            if (x <= motionEvent.getX() && motionEvent.getX() <= width) {
                float height = findViewById.getHeight() + y;
                if (y <= motionEvent.getY() && motionEvent.getY() <= height) {
                    RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(findChildViewUnder);
                    if (childViewHolder == null) {
                        return false;
                    }
                    // With no helper set on the fragment, a hit on the handle is simply ignored.
                    ItemTouchHelper touchHelper = this.owner.touchHelper;
                    if (touchHelper != null) {
                        // ItemTouchHelper.startDrag (the decompiled code had its body inlined on the
                        // helper's minified fields): it checks that the callback allows dragging and
                        // that the holder belongs to the helper's RecyclerView, then selects it for drag.
                        touchHelper.startDrag(childViewHolder);
                    }
                }
            }
        }
        // Returns false even after startDrag, so this listener never claims the gesture.
        return false;
    }
}
