/*
 * Sends both outcomes to one rw1 channel through sw1.a. The wp2 callback casts its value to
 * String, and the vp2 callback passes the hm3 error through.
 */
package app.text;

import yads.hm3;
import yads.rw1;
import yads.sw1;
import yads.vp2;
import yads.wp2;

public final class ForwardingConsumer implements wp2, vp2 {
    public final rw1 channel;

    public ForwardingConsumer(rw1 channel) {
        this.channel = channel;
    }

    @Override // yads.wp2
    public final void a(Object value) {
        sw1.a(this.channel, (String) value);
    }

    @Override // yads.vp2
    public final void a(hm3 error) {
        sw1.a(this.channel, error);
    }
}
