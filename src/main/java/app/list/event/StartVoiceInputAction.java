/*
 * A data-free ScreenEvent kept as one shared INSTANCE; any StartVoiceInputAction equals any other.
 */
package app.list.event;

public final class StartVoiceInputAction implements ScreenEvent {
    public static final StartVoiceInputAction INSTANCE;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof StartVoiceInputAction;
        }
    }

    @Override
    public final int hashCode() {
        // A fixed hash matching the type-only equals.
        return 1856012313;
    }

    @Override
    public final String toString() {
        return "StartVoiceInput";
    }

    static {
        StartVoiceInputAction instance = new StartVoiceInputAction();
        INSTANCE = instance;
    }
}
