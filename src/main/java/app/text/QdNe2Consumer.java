/*
 * Holds a qd and an ne2 source. Each invoke casts the value to sd and calls wb0.a for mode 0, or
 * wb0.b for any other mode, passing resolver, source and event.
 */
package app.text;

import yads.ne2;
import yads.of1;
import yads.qd;
import yads.sd;
import yads.wb0;

public final class QdNe2Consumer implements of1 {
    public final int mode;
    public final qd resolver;
    public final ne2 source;

    public QdNe2Consumer(qd resolver, ne2 source, int mode) {
        this.mode = mode;
        this.resolver = resolver;
        this.source = source;
    }

    @Override // yads.of1
    public final void invoke(Object value) {
        int mode = this.mode;
        qd resolver = this.resolver;
        ne2 source = this.source;
        sd event = (sd) value;
        switch (mode) {
            case 0:
                wb0.a(resolver, source, event);
                return;
            default:
                wb0.b(resolver, source, event);
                return;
        }
    }
}
