package flow;

/** The store's reducer slot: folds one result into the state and gives the new state. */
public interface Combiner<A, S> {
    /**
     * Untyped two-value merge. Arguments keep the caller's order, so swapping them may change the
     * result.
     */
    S combine(A first, S second);
}
