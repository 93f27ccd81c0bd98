/*
 * Keeps a qd with a wf1 context and a yl1 callback. On each sd event it calls a wb0 method chosen
 * by mode: 0 calls b, 1 calls c, and any other mode calls a. Arguments go in the order resolver,
 * context, callback, event.
 */
package app.text;

import yads.of1;
import yads.qd;
import yads.sd;
import yads.wb0;
import yads.wf1;
import yads.yl1;

public final class QdWfYlConsumer implements of1 {
    public final yl1 callback;
    public final wf1 context;
    public final int mode;
    public final qd resolver;

    public QdWfYlConsumer(qd resolver, wf1 context, yl1 callback, int mode) {
        this.mode = mode;
        this.resolver = resolver;
        this.context = context;
        this.callback = callback;
    }

    @Override // yads.of1
    public final void invoke(Object value) {
        int mode = this.mode;
        wf1 context = this.context;
        yl1 callback = this.callback;
        qd resolver = this.resolver;
        sd event = (sd) value;
        switch (mode) {
            case 0:
                wb0.b(resolver, context, callback, event);
                return;
            case 1:
                wb0.c(resolver, context, callback, event);
                return;
            default:
                wb0.a(resolver, context, callback, event);
                return;
        }
    }
}
