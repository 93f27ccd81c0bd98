package app.player.events;

/**
 * Sent by the progress tracker when the position leaves every skip range.
 */
public final class CurrentPositionNotInSkipRange implements UiEvent {
    public static final CurrentPositionNotInSkipRange instance = new CurrentPositionNotInSkipRange();
}
