/*
 * A data-free ListUpdate kept as one shared INSTANCE; equality is by type alone.
 */
package app.list.event;

public final class StartVoiceInputRequest implements ListUpdate {
    public static final StartVoiceInputRequest INSTANCE;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof StartVoiceInputRequest;
        }
    }

    @Override
    public final int hashCode() {
        // A fixed hash that differs from StartVoiceInputAction's, although both print
        // "StartVoiceInput".
        return 673720805;
    }

    @Override
    public final String toString() {
        return "StartVoiceInput";
    }

    static {
        StartVoiceInputRequest instance = new StartVoiceInputRequest();
        INSTANCE = instance;
    }
}
