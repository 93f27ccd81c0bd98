/*
 * Immutable pairing of a non-null payload with a non-null Priority. Equality and hashing use both
 * fields, and toString always shows code=null.
 */
package event.model;

public final class PrioritizedEvent {
    public final Object payload;
    public final Priority priority;

    public PrioritizedEvent(Object payload, Priority priority) {
        // The payload check runs first, so when both arguments are null the exception names the
        // payload.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PrioritizedEvent) {
            PrioritizedEvent other = (PrioritizedEvent) o;
            return this.payload.equals(other.payload) && this.priority.equals(other.priority);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The event code is always null, so it contributes nothing beyond the multiplier
        int h = (1000003 * 1000003 ^ this.payload.hashCode()) * 1000003;
        // Example: a payload hash p and priority hash q give ((1000003 * 1000003 ^ p) * 1000003) ^
        // q, with int overflow wrapping silently.
        return this.priority.hashCode() ^ h;
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
