/*
 * A stateless deletion result shared as one INSTANCE. equals accepts any DeletedResult, and
 * hashCode returns a fixed constant.
 */
package app.titles5;

public final class DeletedResult {
    public static final DeletedResult INSTANCE = new DeletedResult();

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeletedResult) && true;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return 1006756512;
    }

    @Override // java.lang.Object
    public String toString() {
        return "Deleted";
    }
}
