/*
 * Holds template parameters: init and media template strings, a start number, a duration, a
 * timescale and a timeline list. Equality, hashing and the "SegTemplateCtx" toString cover all six
 * fields, including the timeline's current contents.
 */
package app.download2;

import java.util.ArrayList;
import java.util.List;

import java.util.Objects;

public final class SegmentTemplateContext {
    public final String initTemplate;
    public final String mediaTemplate;
    public final int startNumber;
    public final long duration;
    public final long timescale;
    public final List timeline;

    public SegmentTemplateContext(String initTemplate, String mediaTemplate, int startNumber, long duration, long timescale) {
        this.initTemplate = initTemplate;
        this.mediaTemplate = mediaTemplate;
        this.startNumber = startNumber;
        this.duration = duration;
        this.timescale = timescale;
        // timeline always starts as an empty mutable ArrayList; the constructor has no way to
        // supply entries, so any entries must be added to this list afterwards.
        this.timeline = new ArrayList<>();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof SegmentTemplateContext)) return false;
        final SegmentTemplateContext other = (SegmentTemplateContext)o;
        if (!Objects.equals(initTemplate, other.initTemplate)) return false;
        if (!Objects.equals(mediaTemplate, other.mediaTemplate)) return false;
        if (startNumber != other.startNumber) return false;
        if (duration != other.duration) return false;
        if (timescale != other.timescale) return false;
        // Timelines are compared by their contents, so two contexts with the same scalars differ
        // as soon as one list gains an entry.
        if (!Objects.equals(timeline, other.timeline)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (initTemplate != null ? initTemplate.hashCode() : 0);
        result = 31 * result + (mediaTemplate != null ? mediaTemplate.hashCode() : 0);
        result = 31 * result + Integer.hashCode(startNumber);
        result = 31 * result + Long.hashCode(duration);
        result = 31 * result + Long.hashCode(timescale);
        // The hash follows the timeline's contents. An instance stored as a HashMap key or in a
        // HashSet can no longer be found there if entries are added after insertion.
        result = 31 * result + timeline.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SegTemplateCtx(");
        sb.append("initTemplate=").append(initTemplate).append(", ");
        sb.append("mediaTemplate=").append(mediaTemplate).append(", ");
        sb.append("startNumber=").append(startNumber).append(", ");
        sb.append("duration=").append(duration).append(", ");
        sb.append("timescale=").append(timescale).append(", ");
        sb.append("timeline=").append(timeline).append(")");
        return sb.toString();
    }
}
