/*
 * Stateless ListEvent with a shared instance; any two PauseVideo objects are equal and hash to the
 * same constant.
 */
package app.calendar;

public final class PauseVideo implements ListEvent {
    public static final PauseVideo instance = new PauseVideo();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PauseVideo)) {
            return false;
        }
        PauseVideo pauseVideo = (PauseVideo) obj;
        return true;
    }

    public final int hashCode() {
        return -382067403;
    }

    public String toString() {
        return "PauseVideo";
    }
}
