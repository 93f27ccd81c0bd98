/*
 * Exposes one xn0 through three interfaces. The pf1 and of1 calls cast their value to we2 before
 * forwarding it, and b(bo0) forwards its event unchanged. A value that is not a we2 throws
 * ClassCastException.
 */
package app.text;

import yads.bo0;
import yads.co0;
import yads.of1;
import yads.pf1;
import yads.we2;
import yads.xn0;
import yads.zu0;

public final class ForwardingAdapter implements pf1, co0, of1 {
    public final xn0 adapter;

    public ForwardingAdapter(xn0 adapter) {
        this.adapter = adapter;
    }

    @Override // yads.pf1
    public final void a(Object value, zu0 extra) {
        this.adapter.a((we2) value, extra);
    }

    public final void b(bo0 event) {
        this.adapter.b(event);
    }

    @Override // yads.of1
    public final void invoke(Object value) {
        this.adapter.b((we2) value);
    }
}
