package com.google.android.gms.internal.play_billing;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Minified name of Kotlin's list builders and map sizing, kept for the decompiled callers; each
 * member hands on to kotlin.collections.
 */
public final class O_2 {
    private O_2() {
    }

    /** listOf(element) */
    public static <T> List<T> s(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements) */
    @SafeVarargs
    public static <T> List<T> t(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOfNotNull(element) */
    public static <T> List<T> u(T element) {
        return CollectionsKt.listOfNotNull(element);
    }

    /** buildList's end: the rows collected (app.collections.ItemList, the builder). */
    public static app.collections.ItemList a(app.collections.ItemList builder) {
        return builder;
    }

    /** An index past Int.MAX_VALUE (throwIndexOverflow). */
    public static void I() {
        CollectionsKt.throwIndexOverflow();
    }

    /** The capacity of a hash map that holds expectedSize entries. */
    public static int v(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
