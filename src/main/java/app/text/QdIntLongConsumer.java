/*
 * Captures a qd, an index and a from/to pair of longs, and passes them with the sd event to wb0.
 * Mode 0 calls wb0.a and any other mode calls wb0.b, both with the order resolver, index, from,
 * to, event.
 */
package app.text;

import yads.of1;
import yads.qd;
import yads.sd;
import yads.wb0;

public final class QdIntLongConsumer implements of1 {
    public final long from;
    public final int index;
    public final int mode;
    public final qd resolver;
    public final long to;

    /**
     * The two longs are stored as given, and nothing here requires from to be at most to.
     */
    public QdIntLongConsumer(qd resolver, int index, long from, long to, int mode) {
        this.mode = mode;
        this.resolver = resolver;
        this.index = index;
        this.from = from;
        this.to = to;
    }

    @Override // yads.of1
    public final void invoke(Object obj) {
        sd it = (sd) obj;
        switch (this.mode) {
            case 0: {
                qd resolver = this.resolver;
                int index = this.index;
                long from = this.from;
                long to = this.to;
                wb0.a(resolver, index, from, to, it);
                return;
            }
            default: {
                qd resolver = this.resolver;
                int index = this.index;
                long from = this.from;
                long to = this.to;
                wb0.b(resolver, index, from, to, it);
                return;
            }
        }
    }
}
