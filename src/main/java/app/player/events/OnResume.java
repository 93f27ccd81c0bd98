/*
 * UI event for the screen resuming, recording whether it resumed in picture-in-picture mode;
 * equality and the Boolean hash depend only on that flag, so OnResume(true) never equals
 * OnResume(false).
 */
package app.player.events;

public final class OnResume implements UiEvent {
    public final boolean inPictureInPictureMode;

    public OnResume(boolean inPictureInPictureMode) {
        this.inPictureInPictureMode = inPictureInPictureMode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OnResume)) return false;
        OnResume that = (OnResume) obj;
        return this.inPictureInPictureMode == that.inPictureInPictureMode;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.inPictureInPictureMode);
    }

    @Override
    public String toString() {
        return "OnResume(inPictureInPictureMode=" + this.inPictureInPictureMode + ")";
    }
}
