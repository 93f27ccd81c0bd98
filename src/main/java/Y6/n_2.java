package Y6;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt.addAll(collection, array) under its minified name: the DI's parser sets. */
public final class n_2 {
    private n_2() {
    }

    public static <T> boolean q0(Collection<? super T> collection, T[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
