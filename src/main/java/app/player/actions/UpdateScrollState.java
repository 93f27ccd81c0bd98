/*
 * Effect carrying one scrolling flag; two instances are equal exactly when their flags match.
 */
package app.player.actions;

public final class UpdateScrollState implements Effect {

    public final boolean isScrolling;

    public UpdateScrollState(boolean isScrolling) {
        this.isScrolling = isScrolling;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateScrollState)) return false;
        return isScrolling == ((UpdateScrollState) o).isScrolling;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isScrolling);
    }

    @Override
    public final String toString() {
        return "UpdateScrollState(isScrolling=" + isScrolling + ")";
    }
}
