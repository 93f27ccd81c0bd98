/*
 * Player action with no fields; every instance equals every other, and the hash is the constant
 * Boolean.hashCode(false), which is 1237.
 */
package app.player.events;

public final class SetEndedStateDisabled implements PlayerAction {

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetEndedStateDisabled)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public String toString() {
        return "SetEndedStateEnabled(isEnabled=" + false + ")";
    }
}
