/*
 * Holds a qd and a flag. On invoke it casts the value to sd and passes all three to wb0: mode 0 to
 * b, mode 1 to a, and any other mode to c.
 */
package app.text;

import yads.of1;
import yads.qd;
import yads.sd;
import yads.wb0;

public final class QdBooleanConsumer implements of1 {
    public final boolean flag;
    public final int mode;
    public final qd resolver;

    /**
     * Mode comes first here, while most sibling consumers take it last.
     */
    public QdBooleanConsumer(int mode, qd resolver, boolean flag) {
        this.mode = mode;
        this.resolver = resolver;
        this.flag = flag;
    }

    @Override // yads.of1
    public final void invoke(Object value) {
        int mode = this.mode;
        qd resolver = this.resolver;
        boolean flag = this.flag;
        sd event = (sd) value;
        switch (mode) {
            case 0:
                wb0.b(resolver, flag, event);
                return;
            case 1:
                wb0.a(resolver, flag, event);
                return;
            default:
                wb0.c(resolver, flag, event);
                return;
        }
    }
}
