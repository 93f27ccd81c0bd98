/*
 * Player action selecting a playback Speed, which the constructor passes through
 * Checks.checkParameter before storing it.
 */
package app.player.events;

import media.Checks;
import ru.bramemex.aniblast.domain.models.settings.Speed;

public final class SetPlaybackSpeed implements PlayerAction {
    public final Speed speed;

    public SetPlaybackSpeed(Speed speed) {
        Checks.checkParameter(speed, "speed");
        this.speed = speed;
    }

    public final Speed getSpeed() {
        return speed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SetPlaybackSpeed)) return false;
        SetPlaybackSpeed that = (SetPlaybackSpeed) obj;
        // Compares by reference with ==, so two actions are equal only when they hold the very
        // same Speed object, which keeps the hashes of equal actions matching.
        return this.speed == that.speed;
    }

    @Override
    public int hashCode() {
        return speed.hashCode();
    }

    @Override
    public String toString() {
        return "SetPlaybackSpeed(speed=" + speed + ")";
    }
}
