/*
 * A singleton empty-name result with a fixed hash and equality by type only. It prints like
 * EmptyNameFailure, but the two never compare equal.
 */
package app.titles5;

public final class EmptyNameResult implements TitleResult {
    public static final EmptyNameResult INSTANCE = new EmptyNameResult();

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EmptyNameResult) && true;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return -1416070384;
    }

    @Override // java.lang.Object
    public String toString() {
        return "EmptyName";
    }
}
