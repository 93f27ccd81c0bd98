/*
 * Mirror of NaturalOrder: it compares the second argument to the first, so 1 against 2 gives a
 * positive result and larger values sort first. reversed() hands back NaturalOrder.INSTANCE, so
 * the two singletons refer to each other.
 */
package util.comparators;

import app.media.RuntimeChecks;

import java.util.Comparator;

public final class ReverseOrder implements Comparator {
    public static final ReverseOrder INSTANCE = new ReverseOrder();

    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        RuntimeChecks.checkParameterNotNull(comparable, "a");
        RuntimeChecks.checkParameterNotNull(comparable2, "b");
        return comparable2.compareTo(comparable);
    }

    public final Comparator reversed() {
        return NaturalOrder.INSTANCE;
    }
}
