/*
 * An atomic reference array that grows on demand. Reads past the end return null instead of
 * throwing. A write past the end copies the contents into a larger array, which then replaces the
 * volatile field.
 */
package async.runtime;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlinx.coroutines.scheduling.CoroutineScheduler.Worker;

public final class ResizableAtomicArray {
    private volatile AtomicReferenceArray<Object> array;

    public ResizableAtomicArray(int initialLength) {
        this.array = new AtomicReferenceArray<>(initialLength);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        if (index < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(index);
        }
        return null;
    }

    public final void set(int index, Worker worker) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (index < length) {
            atomicReferenceArray.set(index, worker);
            return;
        }
        // The new length is double the old one or index + 1, whichever is larger; for example,
        // with length 4, index 5 gives 8 and index 12 gives 13.
        AtomicReferenceArray<Object> grownArray = new AtomicReferenceArray<>(index + 1 < length * 2 ? length * 2 : index + 1);
        for (int i = 0; i < length; i++) {
            grownArray.set(i, atomicReferenceArray.get(i));
        }
        grownArray.set(index, worker);
        // The reference is swapped only after the copy and the new element are in place, so get
        // reads either the old array or the filled one.
        this.array = grownArray;
    }
}
