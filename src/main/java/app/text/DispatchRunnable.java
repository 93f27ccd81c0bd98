/*
 * Defers one of three calls on an sm1 owner until run. Mode 0 calls b, mode 1 calls a, and any
 * other mode calls c, each with the point, target and callback captured at construction.
 */
package app.text;

import yads.sm1;
import yads.tm1;
import yads.wf1;
import yads.yl1;

public final class DispatchRunnable implements Runnable {
    public final yl1 callback;
    public final int mode;
    public final sm1 owner;
    public final tm1 point;
    public final wf1 target;

    public DispatchRunnable(sm1 owner, tm1 point, wf1 target, yl1 callback, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.point = point;
        this.target = target;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        yl1 callback = this.callback;
        wf1 target = this.target;
        tm1 point = this.point;
        sm1 owner = this.owner;
        // Modes outside 0 and 1, including negative ones, all go to c.
        switch (mode) {
            case 0:
                owner.b(point, target, callback);
                return;
            case 1:
                owner.a(point, target, callback);
                return;
            default:
                owner.c(point, target, callback);
                return;
        }
    }
}
