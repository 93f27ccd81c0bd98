/*
 * Read-only iterable over a descriptor's elements. Each iterator() call starts a fresh
 * DescriptorIterator, so the elements can be walked more than once: kind 0 yields element
 * descriptors, and every other kind maps to 1, which yields element names.
 */
package app.serial.descriptors;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class DescriptorIterable implements Iterable, KMappedMarker {
    public final SerialDescriptor descriptor;
    public final int kind;

    public DescriptorIterable(SerialDescriptor serialDescriptor, int i) {
        this.kind = i;
        this.descriptor = serialDescriptor;
    }

    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new DescriptorIterator(this.descriptor, 0);
            default:
                return new DescriptorIterator(this.descriptor, 1);
        }
    }
}
