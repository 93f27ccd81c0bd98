/*
 * Player command with no data, used through INSTANCE. All Exit objects are equal, so hashCode
 * returns a single constant.
 */
package app.player.actions;

public final class Exit implements PlayerCommand {

    public static final Exit INSTANCE = new Exit();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Exit)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1832123073;
    }

    @Override
    public final String toString() {
        return "Exit";
    }
}
