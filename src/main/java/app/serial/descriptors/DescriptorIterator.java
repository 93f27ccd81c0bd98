/*
 * Iterates over a descriptor's elements in index order. It counts index down from elementsCount to
 * zero and works out each position as elementsCount minus the count still remaining. Both kinds
 * count the same way and differ only in what next() returns; remove() throws for every kind
 * because the view is read-only.
 */
package app.serial.descriptors;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class DescriptorIterator implements Iterator, KMappedMarker {
    public int index;

    public final int kind;
    public final SerialDescriptor descriptor;

    public DescriptorIterator(SerialDescriptor serialDescriptor, int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 0:
                descriptor = serialDescriptor;
                // index holds how many elements remain and is read once here; next() reads
                // elementsCount again, so the count must stay fixed during iteration.
                index = descriptor.getElementsCount();
                return;
            default:
                descriptor = serialDescriptor;
                index = descriptor.getElementsCount();
                return;
        }
    }

    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return index > 0;
            default:
                return index > 0;
        }
    }

    public final Object next() {
        // kind 0 walks the element descriptors, any other kind the element names
        switch (this.kind) {
            case 0:
                // The post-decrement yields count minus remaining: with 3 elements, index values
                // 3, 2, 1 give positions 0, 1, 2, and index 0 then ends hasNext(), which callers
                // must check before next().
                return this.descriptor.getElementDescriptor(this.descriptor.getElementsCount() - this.index--);
            default:
                return this.descriptor.getElementName(this.descriptor.getElementsCount() - this.index--);
        }
    }

    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
