/*
 * Binds a pe2 owner and an index so that a later we2 event reaches xn0. Mode 0 calls xn0.a and any
 * other mode calls xn0.b, each with owner, index and event in that order. A value that is not a
 * we2 throws ClassCastException.
 */
package app.text;

import yads.of1;
import yads.pe2;
import yads.we2;
import yads.xn0;

public final class PeConsumer implements of1 {
    public final int index;
    public final int mode;
    public final pe2 owner;

    public PeConsumer(pe2 owner, int index, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.index = index;
    }

    @Override // yads.of1
    public final void invoke(Object value) {
        int mode = this.mode;
        pe2 owner = this.owner;
        int index = this.index;
        we2 event = (we2) value;
        switch (mode) {
            case 0:
                xn0.a(owner, index, event);
                return;
            default:
                xn0.b(owner, index, event);
                return;
        }
    }
}
