/*
 * Seek map over two parallel arrays, one of times and one of positions, that interpolates linearly
 * between neighbouring entries. timeToPosition looks up timesUs and reads positions, while
 * getSeekPoints clamps the time to the duration, looks up the other way and returns the same point
 * as both seek candidates.
 */
package media.seekmap;

import media.common.MediaUtil;
import media.extractor.SeekPointPair;
import media.extractor.SeekPosition;

import android.util.Pair;

public final class PiecewiseSeekMap implements PositionSeeker {
    public final long durationUs;
    public final long[] positions;
    public final long[] timesUs;

    public PiecewiseSeekMap(long durationUs, long[] timesUs, long[] positions) {
        this.timesUs = timesUs;
        this.positions = positions;
        // When the duration is Long.MIN_VALUE + 1, it falls back to the last positions entry
        // converted with msToUs.
        this.durationUs = durationUs == -9223372036854775807L ? MediaUtil.msToUs(positions[positions.length - 1]) : durationUs;
    }

    // Linearly interpolates the value in "to" for "target" between the surrounding entries of "from"
    public static Pair interpolate(long target, long[] from, long[] to) {
        int index = MediaUtil.floorIndexOf(from, target, true);
        long fromValue = from[index];
        long toValue = to[index];
        int next = index + 1;
        // Past the last entry there is no next point to blend with, so the entry's own pair is
        // returned in place of target.
        if (next == from.length) {
            return Pair.create(Long.valueOf(fromValue), Long.valueOf(toValue));
        }
        long nextFrom = from[next];
        // Example: with from {0, 100}, to {0, 1000} and target 25, the fraction is 0.25, giving
        // 0.25 * 1000 + 0 = 250. Equal neighbours use a fraction of 0 so nothing is divided by
        // zero.
        long interpolated = (long) ((nextFrom == fromValue ? 0.0 : ((double) target - fromValue) / (nextFrom - fromValue)) * (to[next] - toValue)) + toValue;
        return Pair.create(Long.valueOf(target), Long.valueOf(interpolated));
    }

    @Override
    public final long timeToPosition(long timeUs) {
        return MediaUtil.msToUs(((Long) interpolate(timeUs, this.timesUs, this.positions).second).longValue());
    }

    @Override 
    public final long getFirstFramePosition() {
        return -1L;
    }

    @Override 
    public final long getDurationUs() {
        return 0L;
    }

    @Override 
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        Pair pair = interpolate(MediaUtil.usToMs(MediaUtil.clamp(timeUs, 0L, this.durationUs)), this.positions, this.timesUs);
        SeekPosition position = new SeekPosition(MediaUtil.msToUs(((Long) pair.first).longValue()), ((Long) pair.second).longValue());
        return new SeekPointPair(position, position);
    }

    @Override 
    public final int getChunkCount() {
        return -2147483647;
    }

    @Override 
    public final long getDuration() {
        return this.durationUs;
    }
}
