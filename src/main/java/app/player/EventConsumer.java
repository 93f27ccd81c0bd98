package app.player;

import app.base.ActionConsumer;
import app.base.EventDelegate;

/**
 * Adds nothing to EventDelegate. All behaviour comes from the consumer given to the base class.
 */
public final class EventConsumer extends EventDelegate {
    public EventConsumer(ActionConsumer consumer) {
        super(consumer);
    }
}
