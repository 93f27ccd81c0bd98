/*
 * Seek map for streams read at a constant rate: construction goes to ConstantRateSeekMap, and the
 * constructor's values are also kept in fields that the PositionSeeker getters return.
 */
package media.seekmap;

import media.extractor.ConstantRateSeekMap;

public final class BitrateSeekMap extends ConstantRateSeekMap implements PositionSeeker {
    public final long durationUs;
    public final int chunkCount;
    public final int blockSize;
    public final boolean allowSeeks;
    public final long firstFramePosition;

    public BitrateSeekMap(int chunkCount, int blockSize, long firstFramePosition, long durationUs, boolean allowSeeks) {
        super(chunkCount, blockSize, firstFramePosition, durationUs, allowSeeks);
        this.durationUs = durationUs;
        this.chunkCount = chunkCount;
        this.blockSize = blockSize;
        this.allowSeeks = allowSeeks;
        this.firstFramePosition = firstFramePosition == -1L ? -1L : firstFramePosition;
    }

    @Override
    public final long timeToPosition(long timeUs) {
        // Negative differences clamp to 0, and the rest is scaled by 8,000,000 and divided by
        // bitrate; for example, a difference of 1,000 at bitrate 8,000 gives 1,000,000. A bitrate
        // of 0 throws ArithmeticException.
        return (Math.max(0L, timeUs - this.dataStartPosition) * 8000000L) / this.bitrate;
    }

    @Override 
    public final long getFirstFramePosition() {
        return this.firstFramePosition;
    }

    @Override 
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final int getChunkCount() {
        return this.chunkCount;
    }
}
