package app.support;

/**
 * A deferred action of the owner that ServerConnectionManager keeps (id 7); it holds the owner.
 */
public final class RetryAction {
    public final int id;
    public final Object owner;

    public RetryAction(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }
}
