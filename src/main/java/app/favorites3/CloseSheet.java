/*
 * Data-free event whose objects are all equal to INSTANCE; the constant hash code and plain name
 * string keep equals, hashCode and toString consistent.
 */
package app.favorites3;

public final class CloseSheet implements FavoriteFiltersEvent {
    public static final CloseSheet INSTANCE = new CloseSheet();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CloseSheet) && true;
    }

    @Override
    public int hashCode() {
        return -1863447091;
    }

    @Override
    public String toString() {
        return "CloseSheet";
    }
}
