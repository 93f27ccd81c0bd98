package newepisodes;

/**
 * Singleton screen event with no payload, printed as its class name; every SubscriptionRemoved
 * equals INSTANCE and has one fixed hash.
 */
public final class SubscriptionRemoved implements ScreenEvent {
    public static final SubscriptionRemoved INSTANCE = new SubscriptionRemoved();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SubscriptionRemoved);
    }

    public int hashCode() {
        return 1266133511;
    }

    public String toString() {
        return "SubscriptionRemoved";
    }
}
