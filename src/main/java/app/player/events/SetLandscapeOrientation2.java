/*
 * Player action with no data asking for landscape orientation; all instances are equal and hash to
 * one constant, and toString prints the name without the trailing 2.
 */
package app.player.events;

public final class SetLandscapeOrientation2 implements PlayerAction {
    public static final SetLandscapeOrientation2 INSTANCE = new SetLandscapeOrientation2();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetLandscapeOrientation2)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 972930289;
    }

    @Override
    public String toString() {
        return "SetLandscapeOrientation";
    }
}
