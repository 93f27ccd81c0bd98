/*
 * A data-free "none" state kept as one shared INSTANCE; equality is by type, and toString prints
 * "None".
 */
package app.list.event;

public final class NoneState implements ContentStateBase {
    public static final NoneState INSTANCE;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof NoneState;
        }
    }

    @Override
    public final int hashCode() {
        // A fixed hash, which stays consistent because every NoneState equals every other.
        return 193489540;
    }

    @Override
    public final String toString() {
        return "None";
    }

    static {
        NoneState instance = new NoneState();
        INSTANCE = instance;
    }
}
