/*
 * A stateless view state with one shared instance. Within this package the simple name Error
 * refers to this class, not to java.lang.Error.
 */
package app.ui.action;

public final class Error implements ViewState {
    public static final Error INSTANCE = new Error();

    @Override
    public final boolean equals( Object other ) {
        if (this == other) {
            return true;
        } else {
            return other instanceof Error;
        }
    }

    @Override
    public final int hashCode() {
        return -87959369;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
