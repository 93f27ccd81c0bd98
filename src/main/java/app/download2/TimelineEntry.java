/*
 * Immutable value of an optional timestamp, a duration and a repeat count, with equality over all
 * three fields.
 */
package app.download2;

import java.util.Objects;

public final class TimelineEntry {

    /**
     * Boxed so it can be null: equals uses Objects.equals and hashCode maps null to 0, so an entry
     * without a timestamp equals only another entry without one.
     */
    public final Long timestamp;
    public final long duration;
    public final int repeat;

    public TimelineEntry(Long timestamp, long duration, int repeat) {
        this.timestamp = timestamp;
        this.duration = duration;
        this.repeat = repeat;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof TimelineEntry)) return false;
        final TimelineEntry other = (TimelineEntry)o;
        if (!Objects.equals(timestamp, other.timestamp)) return false;
        if (duration != other.duration) return false;
        if (repeat != other.repeat) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // For timestamp null, duration 5 and repeat 0, the hash is 0, then 5, then 31*5+0 = 155.
        result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
        result = 31 * result + Long.hashCode(duration);
        result = 31 * result + Integer.hashCode(repeat);
        return result;
    }

    @Override
    public String toString() {
        return "TimelineEntry(t=" + timestamp + ", d=" + duration + ", r=" + repeat + ")";
    }

}
