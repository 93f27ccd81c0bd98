/*
 * Holds a qd and a path string. Each invoke casts the value to sd and calls wb0.a(resolver, path,
 * event) for mode 0, or wb0.b with the same arguments for any other mode.
 */
package app.text;

import yads.of1;
import yads.qd;
import yads.sd;
import yads.wb0;

public final class QdStringConsumer implements of1 {
    public final int mode;
    public final String path;
    public final qd resolver;

    public QdStringConsumer(qd resolver, String path, int mode) {
        this.mode = mode;
        this.resolver = resolver;
        this.path = path;
    }

    @Override // yads.of1
    public final void invoke(Object value) {
        int mode = this.mode;
        qd resolver = this.resolver;
        String path = this.path;
        sd event = (sd) value;
        switch (mode) {
            case 0:
                wb0.a(resolver, path, event);
                return;
            default:
                wb0.b(resolver, path, event);
                return;
        }
    }
}
