/*
 * A shared, stateless duplicate result. Any two DuplicateEntry objects are equal. It prints the
 * same text as DuplicateFailure but never equals it.
 */
package app.titles5;

public final class DuplicateEntry implements TitleResult {
    public static final DuplicateEntry INSTANCE = new DuplicateEntry();

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DuplicateEntry) && true;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return 1205781155;
    }

    @Override // java.lang.Object
    public String toString() {
        return "Duplicate";
    }
}
