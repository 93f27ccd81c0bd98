/*
 * Captures a qd, a flag and an index for a later sd event passed to wb0. Mode 0 calls wb0.a with
 * the flag before the index, and mode 1 calls wb0.b in the same order. Any other mode calls a
 * different wb0.a overload, with the index before the flag.
 */
package app.text;

import yads.of1;
import yads.qd;
import yads.sd;
import yads.wb0;

public final class QdBooleanIntConsumer implements of1 {
    public final boolean flag;
    public final int index;
    public final int mode;
    public final qd resolver;

    /**
     * This constructor fixes the mode at 2, so it always takes the index-first wb0.a call.
     */
    public QdBooleanIntConsumer(int index, qd resolver, boolean flag) {
        this.mode = 2;
        this.index = index;
        this.resolver = resolver;
        this.flag = flag;
    }

    @Override // yads.of1
    public final void invoke(Object value) {
        int mode = this.mode;
        int index = this.index;
        qd resolver = this.resolver;
        boolean flag = this.flag;
        sd event = (sd) value;
        switch (mode) {
            case 0:
                wb0.a(resolver, flag, index, event);
                return;
            case 1:
                wb0.b(resolver, flag, index, event);
                return;
            default:
                wb0.a(resolver, index, flag, event);
                return;
        }
    }

    public QdBooleanIntConsumer(qd resolver, boolean flag, int index, int mode) {
        this.mode = mode;
        this.resolver = resolver;
        this.flag = flag;
        this.index = index;
    }
}
