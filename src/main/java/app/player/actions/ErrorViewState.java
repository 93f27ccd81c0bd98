/*
 * Stateless view state shared as INSTANCE; equality depends on class alone and the hash is
 * constant, which matches that equality.
 */
package app.player.actions;

public final class ErrorViewState implements ViewState {
    public static final ErrorViewState INSTANCE = new ErrorViewState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ErrorViewState;
    }

    public final int hashCode() {
        return -1534260894;
    }

    public final String toString() {
        return "Error";
    }
}
