/*
 * Holds a qd, an index and a long, and passes them with the sd event to one of two wb0.a
 * overloads. Which overload runs depends only on the constructor used.
 */
package app.text;

import yads.of1;
import yads.qd;
import yads.sd;
import yads.wb0;

public final class QdIntLongSwitchConsumer implements of1 {
    public final int index;
    public final int mode;
    public final qd resolver;
    public final long to;

    /**
     * The index-first constructor sets mode 1, which calls wb0.a(resolver, index, to, event).
     */
    public QdIntLongSwitchConsumer(qd resolver, int index, long to) {
        this.mode = 1;
        this.resolver = resolver;
        this.index = index;
        this.to = to;
    }

    @Override // yads.of1
    public final void invoke(Object value) {
        int mode = this.mode;
        int index = this.index;
        qd resolver = this.resolver;
        long to = this.to;
        sd event = (sd) value;
        switch (mode) {
            case 0:
                wb0.a(resolver, to, index, event);
                return;
            default:
                wb0.a(resolver, index, to, event);
                return;
        }
    }

    /**
     * The long-first constructor sets mode 0, which calls wb0.a(resolver, to, index, event).
     */
    public QdIntLongSwitchConsumer(qd resolver, long to, int index) {
        this.mode = 0;
        this.resolver = resolver;
        this.to = to;
        this.index = index;
    }
}
