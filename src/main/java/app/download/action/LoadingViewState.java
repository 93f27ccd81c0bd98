/*
 * Field-less ViewState with a shared INSTANCE; equals checks only the type and hashCode returns a
 * fixed constant, so all instances compare and hash alike.
 */
package app.download.action;

/**
 * Экран загрузки.
 */
public final class LoadingViewState implements ViewState {

    public static final LoadingViewState INSTANCE = new LoadingViewState();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadingViewState)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1778544994;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
