/*
 * Data-free action: equality only checks the type, so every CloseClick matches INSTANCE, and the
 * fixed hash code agrees with that.
 */
package app.favorites3;

public final class CloseClick implements FavoriteFiltersAction {
    public static final CloseClick INSTANCE = new CloseClick();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CloseClick) && true;
    }

    @Override
    public int hashCode() {
        return 118711859;
    }

    @Override
    public String toString() {
        return "CloseClick";
    }
}
