package app.common;

import java.util.Set;

import kotlin.collections.ArraysKt;

/** A set of the first count elements (Kotlin's setOf), as the deep-link parser registry's routers are built. */
public final class ImmutableItems {
    private ImmutableItems() {
    }

    public static Set construct(int count, Object[] elements) {
        return ArraysKt.toSet(java.util.Arrays.copyOf(elements, count));
    }
}
