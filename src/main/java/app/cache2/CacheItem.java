/*
 * An immutable cached value stamped with a time. equals and hashCode cover both fields, so two
 * items holding equal lists but made at different times are unequal.
 */
package app.cache2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CacheItem {
    public final Object value;
    /**
     * TimedLruCache.getFresh subtracts this from System.currentTimeMillis, so it must be a
     * millisecond time on that clock.
     */
    public final long timestamp;

    public CacheItem(List value, long timestamp) {
        super();
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof CacheItem)) return false;
        final CacheItem other = (CacheItem)o;
        if (!Intrinsics.areEqual(value, other.value)) return false;
        if (timestamp != other.timestamp) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + Long.hashCode(timestamp);
        return result;
    }

    @Override
    public String toString() {
        return "CacheItem(value=" + value + ", timestamp=" + timestamp + ")";
    }
}
