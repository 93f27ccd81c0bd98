/*
 * A singleton not-allowed result with a fixed hash and equality by type only. It stays unequal to
 * NotAllowedFailure despite the shared text.
 */
package app.titles5;

public final class NotAllowedResult {
    public static final NotAllowedResult INSTANCE = new NotAllowedResult();

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NotAllowedResult) && true;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return 911873902;
    }

    @Override // java.lang.Object
    public String toString() {
        return "NotAllowed";
    }
}
