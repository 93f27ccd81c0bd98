/*
 * Stateless view state shared as INSTANCE; equality is by class only and the hash is a constant.
 * StoriesState.INITIAL starts from this value.
 */
package app.player.actions;

public final class LoadingViewState implements ViewState {
    public static final LoadingViewState INSTANCE = new LoadingViewState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LoadingViewState;
    }

    public final int hashCode() {
        return 564701718;
    }

    public final String toString() {
        return "Loading";
    }
}
