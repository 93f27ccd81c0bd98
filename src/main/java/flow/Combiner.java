package flow;

public interface Combiner {
    /**
     * Untyped two-value merge. Arguments keep the caller's order, so swapping them may change the
     * result.
     */
    Object combine(Object first, Object second);
}
