/*
 * Pools recycled okio segments in a small power-of-two array of lock-free stacks. The bucket is
 * picked by masking the calling thread's id. Both recycle and take swap EMPTY_SEGMENT in as a
 * claim on the bucket and then write the new head back. A thread that finds a claim already
 * present gives up at once rather than waiting. The head's limit holds the bucket's total pooled
 * bytes.
 */
package app.buffers;

import java.util.concurrent.atomic.AtomicReference;

import okio.Segment;

public abstract class SegmentPool {

    public static final Segment EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false, false);
    public static final int bucketCount;
    public static final AtomicReference[] hashBuckets;

    static {
        // Rounds down to a power of two so that bucketCount - 1 works as a mask: 4 processors give
        // 7 and then 4 buckets, and 1 processor gives 1 bucket.
        bucketCount = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        AtomicReference[] atomicReferences = new AtomicReference[bucketCount];
        for (int i = 0; i < bucketCount; i++) {
            atomicReferences[i] = new AtomicReference();
        }
        hashBuckets = atomicReferences;
    }

    public static final void recycle(Segment segment) {
        // A segment still linked into a chain is rejected, because recycling overwrites its next
        // pointer.
        if (!(segment.next == null && segment.prev == null)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (segment.shared) {
            return;
        }
        int id = (int) (Thread.currentThread().getId() & bucketCount - 1);
        AtomicReference segmentAtomic = hashBuckets[id];
        Segment lock = EMPTY_SEGMENT;
        Segment segmentOld = (Segment) segmentAtomic.getAndSet(lock);
        // EMPTY_SEGMENT marks a bucket that another thread currently holds; the segment is dropped then.
        if (segmentOld != lock) {
            int firstLimit;
            if (segmentOld == null) {
                firstLimit = 0;
            } else {
                firstLimit = segmentOld.limit;
            }
            // Each pooled segment adds 8192 to the running total, so a bucket stops at 65536
            // bytes, which is eight segments; the old head is put back unchanged.
            if (firstLimit >= 65536) {
                segmentAtomic.set(segmentOld);
                return;
            }
            segment.next = segmentOld;
            segment.pos = 0;
            segment.limit = firstLimit + 8192;
            segmentAtomic.set(segment);
        }
    }

    public static final Segment take() {
        int id = (int) (Thread.currentThread().getId() & bucketCount - 1);
        AtomicReference segmentAtomic = hashBuckets[id];
        Segment segmentOld = (Segment) segmentAtomic.getAndSet(EMPTY_SEGMENT);
        // Another thread holds this bucket, so its claim is left in place and a new segment is
        // allocated.
        if (segmentOld == EMPTY_SEGMENT) {
            return new Segment();
        }
        if (segmentOld == null) {
            segmentAtomic.set(null);
            return new Segment();
        }
        // The popped head's next becomes the head, and its limit already carries the total minus
        // one segment; limit 0 marks the returned segment as empty.
        segmentAtomic.set(segmentOld.next);
        segmentOld.next = null;
        segmentOld.limit = 0;
        return segmentOld;
    }
}
