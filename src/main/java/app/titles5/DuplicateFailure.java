/*
 * A singleton duplicate failure whose equality depends only on type. It never equals
 * DuplicateEntry, even though both print Duplicate.
 */
package app.titles5;

public final class DuplicateFailure implements TitleFailure {
    public static final DuplicateFailure INSTANCE = new DuplicateFailure();

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DuplicateFailure) && true;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return -611539995;
    }

    @Override // java.lang.Object
    public String toString() {
        return "Duplicate";
    }
}
