/*
 * Stateless ListEvent with a shared instance; any two PlayVideo objects are equal and hash to the
 * same constant.
 */
package app.calendar;

public final class PlayVideo implements ListEvent {
    public static final PlayVideo instance = new PlayVideo();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayVideo)) {
            return false;
        }
        PlayVideo playVideo = (PlayVideo) obj;
        return true;
    }

    public final int hashCode() {
        return 2121187991;
    }

    public String toString() {
        return "PlayVideo";
    }
}
