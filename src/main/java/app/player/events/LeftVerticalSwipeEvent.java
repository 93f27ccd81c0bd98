/*
 * UiEvent carrying three floats, stored unchanged with no range check. The constructor takes value
 * first, then screenBrightness, then systemScreenBrightnessInPercent. Field declaration order
 * differs, so check the argument positions when constructing one.
 */
package app.player.events;

public final class LeftVerticalSwipeEvent implements UiEvent {
    public final float screenBrightness;
    public final float systemScreenBrightnessInPercent;
    public final float value;

    public LeftVerticalSwipeEvent(float value, float screenBrightness, float systemScreenBrightnessInPercent) {
        this.value = value;
        this.screenBrightness = screenBrightness;
        this.systemScreenBrightnessInPercent = systemScreenBrightnessInPercent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeftVerticalSwipeEvent)) {
            return false;
        }
        LeftVerticalSwipeEvent that = (LeftVerticalSwipeEvent) other;
        // Float.compare per field means NaN matches NaN and 0.0f does not match -0.0f. hashCode
        // uses Float.hashCode, which agrees with that.
        return Float.compare(this.value, that.value) == 0 && Float.compare(this.screenBrightness, that.screenBrightness) == 0 && Float.compare(this.systemScreenBrightnessInPercent, that.systemScreenBrightnessInPercent) == 0;
    }

    @Override
    public int hashCode() {
        // Folds as (h(value)*31 + h(screenBrightness))*31 + h(systemScreenBrightnessInPercent).
        // Example: all three 0.0f give 0.
        return (((Float.hashCode(this.value) * 31) + Float.hashCode(this.screenBrightness)) * 31) + Float.hashCode(this.systemScreenBrightnessInPercent);
    }

    @Override
    public String toString() {
        return "LeftVerticalSwipe(value=" + this.value + ", screenBrightness=" + this.screenBrightness + ", systemScreenBrightnessInPercent=" + this.systemScreenBrightnessInPercent + ")";
    }
}
