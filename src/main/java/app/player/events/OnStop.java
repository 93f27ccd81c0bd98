/*
 * UI event for the screen stopping, with a flag saying whether the screen should close; equals and
 * hashCode depend solely on shouldCloseScreen, giving two distinct values.
 */
package app.player.events;

public final class OnStop implements UiEvent {
    public final boolean shouldCloseScreen;

    public OnStop(boolean shouldCloseScreen) {
        this.shouldCloseScreen = shouldCloseScreen;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OnStop)) return false;
        OnStop that = (OnStop) obj;
        return this.shouldCloseScreen == that.shouldCloseScreen;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.shouldCloseScreen);
    }

    @Override
    public String toString() {
        return "OnStop(shouldCloseScreen=" + this.shouldCloseScreen + ")";
    }
}
