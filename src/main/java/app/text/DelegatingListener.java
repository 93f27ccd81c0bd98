/*
 * Adapts a ym1 to qm1 by passing each a(source, result) call straight to the wrapped delegate.
 */
package app.text;

import yads.ao;
import yads.g73;
import yads.qm1;
import yads.ym1;

public final class DelegatingListener implements qm1 {
    public final ym1 delegate;

    public DelegatingListener(ym1 delegate) {
        this.delegate = delegate;
    }

    @Override // yads.qm1
    public final void a(ao source, g73 result) {
        this.delegate.a(source, result);
    }
}
