/*
 * Routes a we2 event, together with its pe2 owner, to one of nine static xn0 methods picked by
 * mode. The mapping is not alphabetical: modes 0 to 2 go to g, h and i, modes 3 to 7 go to a
 * through e, and any other mode goes to f.
 */
package app.text;

import yads.of1;
import yads.pe2;
import yads.we2;
import yads.xn0;

public final class PeDispatchConsumer implements of1 {
    public final int mode;
    public final pe2 owner;

    public PeDispatchConsumer(pe2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // yads.of1
    public final void invoke(Object value) {
        final pe2 owner = this.owner;
        final we2 event = (we2) value;
        // Values above 7 or below 0 all end up in xn0.f.
        switch (this.mode) {
            case 0:
                xn0.g(owner, event);
                return;
            case 1:
                xn0.h(owner, event);
                return;
            case 2:
                xn0.i(owner, event);
                return;
            case 3:
                xn0.a(owner, event);
                return;
            case 4:
                xn0.b(owner, event);
                return;
            case 5:
                xn0.c(owner, event);
                return;
            case 6:
                xn0.d(owner, event);
                return;
            case 7:
                xn0.e(owner, event);
                return;
            default:
                xn0.f(owner, event);
                return;
        }
    }
}
