/*
 * Stateless singleton comparator that orders any Comparable by its own compareTo. Both arguments
 * must be non-null Comparables, or the cast or the null check throws. reversed() returns the
 * ReverseOrder singleton.
 */
package util.comparators;

import app.media.RuntimeChecks;

import java.util.Comparator;

public final class NaturalOrder implements Comparator {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        RuntimeChecks.checkParameterNotNull(comparable, "a");
        RuntimeChecks.checkParameterNotNull(comparable2, "b");
        return comparable.compareTo(comparable2);
    }

    public final Comparator reversed() {
        return ReverseOrder.INSTANCE;
    }
}
