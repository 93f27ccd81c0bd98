package app.confirm.events;

/** The confirm dialog's secondary (cancel) button was pressed. */
public final class SecondaryButtonEvent {
    public static final SecondaryButtonEvent INSTANCE = new SecondaryButtonEvent();

    private SecondaryButtonEvent() {
    }
}
