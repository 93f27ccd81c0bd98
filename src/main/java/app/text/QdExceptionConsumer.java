/*
 * Keeps a qd and an Exception so that each later sd event is passed, with both, to wb0. Mode 0
 * calls b, mode 1 calls a, and any other mode calls c.
 */
package app.text;

import yads.of1;
import yads.qd;
import yads.sd;
import yads.wb0;

public final class QdExceptionConsumer implements of1 {
    public final Exception error;
    public final int mode;
    public final qd resolver;

    /**
     * The error is stored and handed over as given, with no null check.
     */
    public QdExceptionConsumer(qd resolver, Exception error, int mode) {
        this.mode = mode;
        this.resolver = resolver;
        this.error = error;
    }

    @Override // yads.of1
    public final void invoke(Object value) {
        int mode = this.mode;
        qd resolver = this.resolver;
        Exception error = this.error;
        sd event = (sd) value;
        switch (mode) {
            case 0:
                wb0.b(resolver, error, event);
                return;
            case 1:
                wb0.a(resolver, error, event);
                return;
            default:
                wb0.c(resolver, error, event);
                return;
        }
    }
}
