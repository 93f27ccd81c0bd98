/*
 * A singleton failure that prints Renamed. It has no state, so all instances compare equal and
 * hash to the same constant.
 */
package app.titles5;

public final class RenamedFailure implements TitleFailure {
    public static final RenamedFailure INSTANCE = new RenamedFailure();

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RenamedFailure) && true;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return 1845753408;
    }

    @Override // java.lang.Object
    public String toString() {
        return "Renamed";
    }
}
