/*
 * A linked node whose single atomic int packs a pointer count (from bit 16 up) with a count of
 * cleaned slots (the low bits). acquire counts one more cleaned slot and removes the node once
 * every slot is cleaned. tryAcquire adds a pointer unless the segment already counts as removed,
 * and release drops one pointer and reports whether the segment has become removable.
 */
package async.runtime;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.coroutine.ApplicationComponent;
import app.coroutines.context.CoroutineContext;

public abstract class Segment extends LinkedNode implements ApplicationComponent {
    public static final AtomicIntegerFieldUpdater UPDATER = AtomicIntegerFieldUpdater.newUpdater(Segment.class, "cleanedAndPointers$volatile");
    public final long index;
    // Pointer count is kept from bit 16 upwards, the cleaned slot count below it.
    private volatile int cleanedAndPointers$volatile;

    public Segment(long index, Segment prev, int pointers) {
        super(prev);
        this.index = index;
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    public abstract int getSegmentSize();

    @Override
    public final boolean isRemoved() {
        // The whole packed value must equal the segment size, so the test holds only with zero
        // pointers, as long as the size stays below 65536.
        return UPDATER.get(this) == getSegmentSize() && getNext() != null;
    }

    public abstract void onCancellation(int index, CoroutineContext context);

    public final boolean release() {
        // Subtracting 65536 drops one pointer; for example, with size 32 the value 65568 (one
        // pointer, 32 cleaned) becomes 32 and returns true if a next node exists.
        return UPDATER.addAndGet(this, -65536) == getSegmentSize() && getNext() != null;
    }

    public final void acquire() {
        // Adding one counts one cleaned slot; reaching the segment size unlinks the node only when
        // no pointers remain, since those bits are part of the compared value.
        if (UPDATER.incrementAndGet(this) == getSegmentSize()) {
            remove();
        }
    }

    public final boolean tryAcquire() {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        int current;
        do {
            atomicIntegerFieldUpdater = UPDATER;
            current = atomicIntegerFieldUpdater.get(this);
            if (current == getSegmentSize() && getNext() != null) {
                return false;
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, current, current + 65536));
        return true;
    }
}
