/*
 * Seek map built around a one-entry PositionIndex that pairs endTimeUs with time 0; seekability,
 * seek points and duration come from that index. The constructor also derives a count from
 * endTimeUs minus firstFramePosition and totalDurationUs.
 */
package media.seekmap;

import media.collection.GrowableLongArray;
import media.common.MediaUtil;
import media.extractor.PositionIndex;
import media.extractor.SeekPointPair;

import java.math.RoundingMode;

public final class IndexSeekMap implements PositionSeeker {
    public final PositionIndex chunkIndex;
    public final long endTimeUs;
    public final long firstFramePosition;
    public final int segmentCount;

    public IndexSeekMap(long totalDurationUs, long endTimeUs, long firstFramePosition) {
        long[] positions = {endTimeUs};
        long[] times = {0L};
        this.chunkIndex = new PositionIndex(totalDurationUs, positions, times);
        this.endTimeUs = endTimeUs;
        this.firstFramePosition = firstFramePosition;
        // This sentinel stays when the duration equals Long.MIN_VALUE + 1 or the scaled count is
        // not a positive int.
        int segments = -2147483647;
        if (totalDurationUs != -9223372036854775807L) {
            // Computes (endTimeUs - firstFramePosition) * 8 * 1,000,000 / totalDurationUs, rounded half up.
            // Example: 1,000,000 and 4,000,000 give 2,000,000.
            long count = MediaUtil.scale(endTimeUs - firstFramePosition, 8L * 1000000L, totalDurationUs, RoundingMode.HALF_UP);
            // Counts of 0 or less, or above Integer.MAX_VALUE, keep the sentinel instead of being
            // cast and wrapping.
            if (count > 0 && count <= 2147483647L) {
                segments = (int) count;
            }
        }
        this.segmentCount = segments;
    }

    @Override
    public final long timeToPosition(long timeUs) {
        PositionIndex index = this.chunkIndex;
        GrowableLongArray timeline = index.timesUs;
        // An empty timeline returns Long.MIN_VALUE + 1 instead of indexing an empty array.
        if (timeline.size == 0) {
            return -9223372036854775807L;
        }
        // Otherwise the floor index of timeUs among the index's positions picks which stored time
        // is returned.
        return timeline.get(MediaUtil.floorIndex(index.positions, timeUs));
    }

    @Override 
    public final long getFirstFramePosition() {
        return this.firstFramePosition;
    }

    @Override 
    public final long getDurationUs() {
        return this.endTimeUs;
    }

    @Override 
    public final boolean isSeekable() {
        return this.chunkIndex.isSeekable();
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        return this.chunkIndex.getSeekPoints(timeUs);
    }

    @Override 
    public final int getChunkCount() {
        return this.segmentCount;
    }

    @Override 
    public final long getDuration() {
        return this.chunkIndex.durationUs;
    }
}
