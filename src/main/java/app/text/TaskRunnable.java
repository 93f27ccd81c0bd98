/*
 * Defers one of seven calls until run. The target and arg are stored as Object and cast only when
 * run executes, and the mode decides both the casts and the callee. Mode 0 goes to wk2, 1 to xk2,
 * 2 to the instance method a of xn0, 3 and 4 to yk2, and 5 and any other mode to zk2. A target or
 * arg of the wrong type fails with ClassCastException at run time, not at construction.
 */
package app.text;

import yads.bo0;
import yads.d4_2;
import yads.kr2;
import yads.rq2;
import yads.wk2;
import yads.xk2;
import yads.xn0;
import yads.y4_2;
import yads.yk2;
import yads.zk2;

public final class TaskRunnable implements Runnable {
    public final Object arg;
    public final int mode;
    public final Object target;

    public TaskRunnable(Object target, int mode, Object arg) {
        this.mode = mode;
        this.target = target;
        this.arg = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        Object arg = this.arg;
        Object target = this.target;
        switch (mode) {
            case 0:
                wk2.a((wk2) target, (d4_2) arg);
                return;
            case 1:
                xk2.a((xk2) target, (y4_2) arg);
                return;
            case 2:
                ((xn0) target).a((bo0) arg);
                return;
            case 3:
                yk2.a((d4_2) arg, (yk2) target);
                return;
            case 4:
                yk2.a((yk2) target, (kr2) arg);
                return;
            case 5:
                zk2.a((zk2) target, (rq2) arg);
                return;
            default:
                zk2.a((zk2) target, (y4_2) arg);
                return;
        }
    }

    /**
     * Fixes mode 3, whose call passes the arg before the target.
     */
    public TaskRunnable(d4_2 arg, yk2 target) {
        this.mode = 3;
        this.arg = arg;
        this.target = target;
    }
}
