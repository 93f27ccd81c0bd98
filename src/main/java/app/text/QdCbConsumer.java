/*
 * Pairs a qd owner with a cb0 callback and, for each sd event, calls one of four wb0 methods: mode
 * 0 goes to c, 1 to b, 2 to a, and any other mode to d. Owner, callback and event are always
 * passed in that order.
 */
package app.text;

import yads.cb0;
import yads.of1;
import yads.qd;
import yads.sd;
import yads.wb0;

public final class QdCbConsumer implements of1 {
    public final cb0 callback;
    public final int mode;
    public final qd owner;

    public QdCbConsumer(qd owner, cb0 callback, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.callback = callback;
    }

    @Override // yads.of1
    public final void invoke(Object value) {
        int mode = this.mode;
        qd owner = this.owner;
        cb0 callback = this.callback;
        sd event = (sd) value;
        switch (mode) {
            case 0:
                wb0.c(owner, callback, event);
                return;
            case 1:
                wb0.b(owner, callback, event);
                return;
            case 2:
                wb0.a(owner, callback, event);
                return;
            default:
                wb0.d(owner, callback, event);
                return;
        }
    }
}
