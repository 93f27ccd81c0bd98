/*
 * Forwards each sd event, with the captured qd and index, to wb0: mode 0 reaches c, mode 1 reaches
 * a, and any other mode reaches b. The index is passed through without any range check.
 */
package app.text;

import yads.of1;
import yads.qd;
import yads.sd;
import yads.wb0;

public final class QdIntConsumer implements of1 {
    public final int index;
    public final int mode;
    public final qd resolver;

    public QdIntConsumer(qd resolver, int index, int mode) {
        this.mode = mode;
        this.resolver = resolver;
        this.index = index;
    }

    @Override // yads.of1
    public final void invoke(Object value) {
        int mode = this.mode;
        qd resolver = this.resolver;
        int index = this.index;
        sd event = (sd) value;
        switch (mode) {
            case 0:
                wb0.c(resolver, index, event);
                return;
            case 1:
                wb0.a(resolver, index, event);
                return;
            default:
                wb0.b(resolver, index, event);
                return;
        }
    }
}
