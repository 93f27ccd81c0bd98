package app.ui.player;

import N.c0_2;

import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.F0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.T_2;
import androidx.recyclerview.widget.U0_2;
import androidx.recyclerview.widget.U_2;

import java.util.WeakHashMap;

import ru.bramemex.aniblast.R;

/**
 * Starts a drag when a touch goes down inside a row's drag handle view. It never consumes events.
 */
public final class DragHandleTouchListener implements F0_2 {
    public final ListsManageFragment owner;

    public DragHandleTouchListener(ListsManageFragment listsManageFragment) {
        this.owner = listsManageFragment;
    }

    @Override
    public final void a(RecyclerView recyclerView, MotionEvent motionEvent) {
        i5.f_2.s(recyclerView, "rv");
        i5.f_2.s(motionEvent, "event");
    }

    @Override
    public final void e(boolean z) {
    }

    @Override
    public final boolean c(RecyclerView recyclerView, MotionEvent motionEvent) {
        i5.f_2.s(recyclerView, "rv");
        i5.f_2.s(motionEvent, "event");
        // Only the down action (0) is examined; moves and ups pass straight through.
        if (motionEvent.getActionMasked() == 0) {
            View findChildViewUnder = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            if (findChildViewUnder == null) {
                return false;
            }
            View findViewById = findChildViewUnder.findViewById(R.id.item_title_drag_handle);
            if (findViewById == null) {
                return false;
            }
            // Row position plus handle offset gives the handle's box in RecyclerView coordinates.
            // This only adds up when the row view is the handle's direct parent, because getX is
            // relative to the parent.
            float x = findChildViewUnder.getX() + findViewById.getX();
            float y = findChildViewUnder.getY() + findViewById.getY();
            float width = findViewById.getWidth() + x;
            // Both edges are inclusive: a handle at x 300 with width 48 accepts touches from 300
            // to 348.
            if (x <= motionEvent.getX() && motionEvent.getX() <= width) {
                float height = findViewById.getHeight() + y;
                if (y <= motionEvent.getY() && motionEvent.getY() <= height) {
                    U0_2 childViewHolder = recyclerView.getChildViewHolder(findChildViewUnder);
                    if (childViewHolder == null) {
                        return false;
                    }
                    U_2 touchHelper = this.owner.touchHelper;
                    // Until touchHelper is set, touches on the handle are ignored.
                    if (touchHelper != null) {
                        T_2 callback = touchHelper.n;
                        View controlledView = touchHelper.s;
                        int swipeDirs = callback.b;
                        int dragDirs = callback.c;
                        // With dragDirs 3 and swipeDirs 0, the packed value passed in is 0x030003.
                        WeakHashMap weakHashMap = c0_2.a;
                        // The drag directions occupy the third byte of the movement flags
                        if ((T_2.b(dragDirs << 16 | (swipeDirs << 8 | (swipeDirs | dragDirs)),
                                controlledView.getLayoutDirection()) & 0xff0000) == 0) {
                            Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
                        } else if (childViewHolder.itemView.getParent() != touchHelper.s) {
                            Log.e("ItemTouchHelper",
                                    "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
                        } else {
                            // The old tracker is recycled before it is replaced, so it goes back
                            // to the pool instead of being dropped.
                            VelocityTracker velocityTracker = touchHelper.u;
                            if (velocityTracker != null) {
                                velocityTracker.recycle();
                            }
                            touchHelper.u = VelocityTracker.obtain();
                            touchHelper.j = 0.0F;
                            touchHelper.i = 0.0F;
                            touchHelper.o(childViewHolder, 2);
                        }
                    }
                }
            }
        }
        // Returning false always lets the RecyclerView and the touch helper see the whole gesture.
        return false;
    }
}
