/*
 * Content state with no data, shared through INSTANCE. toString prints just "Error", not the class
 * name, and any ErrorState equals any other, matching its constant hash.
 */
package reader;

public final class ErrorState implements ContentState {
    public static final ErrorState INSTANCE = new ErrorState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ErrorState) && true;
    }

    @Override
    public final int hashCode() {
        return 1781643252;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
