/*
 * Holds a qd and a yl1 callback. Each invoke casts the value to sd and calls wb0.a for mode 0, or
 * wb0.b for any other mode, passing resolver, callback and event.
 */
package app.text;

import yads.of1;
import yads.qd;
import yads.sd;
import yads.wb0;
import yads.yl1;

public final class QdYl1Consumer implements of1 {
    public final yl1 callback;
    public final int mode;
    public final qd resolver;

    public QdYl1Consumer(qd resolver, yl1 callback, int mode) {
        this.mode = mode;
        this.resolver = resolver;
        this.callback = callback;
    }

    @Override // yads.of1
    public final void invoke(Object value) {
        int mode = this.mode;
        qd resolver = this.resolver;
        yl1 callback = this.callback;
        sd event = (sd) value;
        switch (mode) {
            case 0:
                wb0.a(resolver, callback, event);
                return;
            default:
                wb0.b(resolver, callback, event);
                return;
        }
    }
}
