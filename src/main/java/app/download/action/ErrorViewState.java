/*
 * Field-less ViewState with a shared INSTANCE; equals checks only the type and hashCode returns a
 * fixed constant, so all instances compare and hash alike.
 */
package app.download.action;

/**
 * Экран ошибки.
 */
public final class ErrorViewState implements ViewState {

    public static final ErrorViewState INSTANCE = new ErrorViewState();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorViewState)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1626852434;
    }

    @Override
    public String toString() {
        return "Error";
    }
}
