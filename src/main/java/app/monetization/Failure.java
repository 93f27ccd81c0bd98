/*
 * FetchUpdater value for a failed fetch. Any two instances compare equal, hash to the same
 * constant and print as Failure.
 */
package app.monetization;

public final class Failure implements FetchUpdater {
    public static final Failure instance = new Failure();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Failure;
    }

    public final int hashCode() {
        return -964286019;
    }

    public final String toString() {
        return "Failure";
    }
}
