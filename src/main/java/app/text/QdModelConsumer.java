/*
 * Bundles a qd, a jw0 model and an hb0 listener for a later sd event. Mode 0 passes resolver,
 * model, listener and event to wb0.a. Any other mode passes them in the same order to wb0.b.
 */
package app.text;

import yads.hb0;
import yads.jw0;
import yads.of1;
import yads.qd;
import yads.sd;
import yads.wb0;

public final class QdModelConsumer implements of1 {
    public final hb0 listener;
    public final int mode;
    public final jw0 model;
    public final qd resolver;

    public QdModelConsumer(qd resolver, jw0 model, hb0 listener, int mode) {
        this.mode = mode;
        this.resolver = resolver;
        this.model = model;
        this.listener = listener;
    }

    @Override // yads.of1
    public final void invoke(Object value) {
        int mode = this.mode;
        jw0 model = this.model;
        qd resolver = this.resolver;
        hb0 listener = this.listener;
        sd event = (sd) value;
        switch (mode) {
            case 0:
                wb0.a(resolver, model, listener, event);
                return;
            default:
                wb0.b(resolver, model, listener, event);
                return;
        }
    }
}
