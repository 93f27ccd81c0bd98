/*
 * Data-free content state shared through INSTANCE. toString prints "Loading" rather than the class
 * name, and all instances compare equal under one constant hash.
 */
package reader;

public final class LoadingState2 implements ContentState {
    public static final LoadingState2 INSTANCE = new LoadingState2();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LoadingState2) && true;
    }

    @Override
    public final int hashCode() {
        return 282852392;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
