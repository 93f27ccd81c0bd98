/*
 * Passes each int it receives, unchanged, to the delegate's b method.
 */
package app.text;

import yads.b92;
import yads.tc0;

public final class ForwardingIntConsumer implements b92 {
    public final tc0 delegate;

    public ForwardingIntConsumer(tc0 delegate) {
        this.delegate = delegate;
    }

    public final void a(int value) {
        this.delegate.b(value);
    }
}
