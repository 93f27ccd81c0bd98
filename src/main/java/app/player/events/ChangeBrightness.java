package app.player.events;

/**
 * A left-side swipe's new screen brightness, from 0 to 1.
 */
public final class ChangeBrightness implements PlayerAction {
    public final float brightness;

    public ChangeBrightness(float brightness) {
        this.brightness = brightness;
    }
}
