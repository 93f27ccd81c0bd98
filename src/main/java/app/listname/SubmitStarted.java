/*
 * A stateless ListNameEvent marker shared through INSTANCE; every SubmitStarted equals every other
 * and shares one constant hash, and toString gives its bare name.
 */
package app.listname;

public final class SubmitStarted implements ListNameEvent {

    public static final SubmitStarted INSTANCE = new SubmitStarted();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubmitStarted)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2091045116;
    }

    @Override
    public final String toString() {
        return "SubmitStarted";
    }
}
