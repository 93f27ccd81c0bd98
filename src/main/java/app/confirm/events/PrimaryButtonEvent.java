package app.confirm.events;

/** The confirm dialog's primary (confirm) button was pressed. */
public final class PrimaryButtonEvent {
    public static final PrimaryButtonEvent INSTANCE = new PrimaryButtonEvent();

    private PrimaryButtonEvent() {
    }
}
