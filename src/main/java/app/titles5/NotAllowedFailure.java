/*
 * A singleton not-allowed failure with no state, so all instances are equal. It never equals
 * NotAllowedResult, even though both print NotAllowed.
 */
package app.titles5;

public final class NotAllowedFailure implements TitleFailure {
    public static final NotAllowedFailure INSTANCE = new NotAllowedFailure();

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NotAllowedFailure) && true;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return 1774727099;
    }

    @Override // java.lang.Object
    public String toString() {
        return "NotAllowed";
    }
}
