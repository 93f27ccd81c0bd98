/*
 * Stateless ViewState shared through INSTANCE and used by FavoritesState.INITIAL. All instances
 * are equal, so hashCode is one fixed constant.
 */
package app.favorites2;

public final class LoadingViewState implements ViewState {
    public static final LoadingViewState INSTANCE = new LoadingViewState();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadingViewState)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return -1365367437;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
