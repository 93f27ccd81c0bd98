/*
 * Singleton result meaning resolution failed, with value equality and a fixed hash.
 */
package download;

public final class FailedState extends ResolveResult {
    public static final FailedState INSTANCE = new FailedState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any FailedState equals any other, since the class has no fields to compare.
        if (!(obj instanceof FailedState)) {
            return false;
        }
        FailedState failedState = (FailedState) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals.
        return -1201119696;
    }

    @Override
    public final String toString() {
        return "Failed";
    }
}
