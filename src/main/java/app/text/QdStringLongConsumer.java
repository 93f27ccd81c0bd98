/*
 * Captures a qd, a path and a from/to pair of longs, and forwards them with the sd event to wb0.
 * Unlike QdIntLongConsumer, mode 0 here calls wb0.b and any other mode calls wb0.a, so the two
 * classes map modes to methods in opposite ways.
 */
package app.text;

import yads.of1;
import yads.qd;
import yads.sd;
import yads.wb0;

public final class QdStringLongConsumer implements of1 {
    public final long from;
    public final int mode;
    public final String path;
    public final qd resolver;
    public final long to;

    public QdStringLongConsumer(qd resolver, String path, long from, long to, int mode) {
        this.mode = mode;
        this.resolver = resolver;
        this.path = path;
        this.from = from;
        this.to = to;
    }

    @Override // yads.of1
    public final void invoke(Object obj) {
        // The cast runs before the switch, so a value that is not an sd fails in every mode.
        sd it = (sd) obj;
        switch (this.mode) {
            case 0: {
                qd resolver = this.resolver;
                String path = this.path;
                long from = this.from;
                long to = this.to;
                wb0.b(resolver, path, from, to, it);
                return;
            }
            default: {
                qd resolver = this.resolver;
                String path = this.path;
                long from = this.from;
                long to = this.to;
                wb0.a(resolver, path, from, to, it);
                return;
            }
        }
    }
}
