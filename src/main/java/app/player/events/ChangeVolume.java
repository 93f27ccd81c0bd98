package app.player.events;

/**
 * A right-side swipe's volume step: up when raise is true, down otherwise.
 */
public final class ChangeVolume implements PlayerAction {
    public final boolean raise;

    public ChangeVolume(boolean raise) {
        this.raise = raise;
    }
}
