/*
 * A singleton empty-name failure, equal to any EmptyNameFailure. It is not equal to
 * EmptyNameResult, although both print EmptyName and carry no state.
 */
package app.titles5;

public final class EmptyNameFailure implements TitleFailure {
    public static final EmptyNameFailure INSTANCE = new EmptyNameFailure();

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EmptyNameFailure) && true;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return 1061575762;
    }

    @Override // java.lang.Object
    public String toString() {
        return "EmptyName";
    }
}
