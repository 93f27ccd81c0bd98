/*
 * Immutable pair of an initialization URL and a segment list, with value equality over both
 * fields.
 */
package app.download2;

import java.util.List;

import java.util.Objects;

public final class ParseResult {
    public final String initUrl;
    public final List segments;

    public ParseResult(String initUrl, List segments) {
        this.initUrl = initUrl;
        this.segments = segments;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ParseResult)) return false;
        final ParseResult other = (ParseResult)o;
        if (!Objects.equals(initUrl, other.initUrl)) return false;
        if (!Objects.equals(segments, other.segments)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (initUrl != null ? initUrl.hashCode() : 0);
        // segments is hashed without a null check, so hashCode needs a non-null list, while
        // initUrl may be null.
        result = 31 * result + segments.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ParseResult(initUrl=" + initUrl + ", segments=" + segments + ")";
    }
}
