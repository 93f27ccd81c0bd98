/*
 * Defers a static xk2 call on the stored owner until run. Mode 0 calls xk2.c, mode 1 calls xk2.a,
 * and any other mode, negative ones included, calls xk2.b.
 */
package app.text;

import yads.xk2;

public final class XkRunnable implements Runnable {
    public final int mode;
    public final xk2 owner;

    public XkRunnable(xk2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        xk2 owner = this.owner;
        switch (mode) {
            case 0:
                xk2.c(owner);
                return;
            case 1:
                xk2.a(owner);
                return;
            default:
                xk2.b(owner);
                return;
        }
    }
}
