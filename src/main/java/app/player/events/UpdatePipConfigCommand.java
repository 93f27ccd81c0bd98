/*
 * Stateless PlayerCommand marker. equals accepts any UpdatePipConfigCommand by type, and the fixed
 * constant hash keeps hashCode consistent with that.
 */
package app.player.events;

public final class UpdatePipConfigCommand implements PlayerCommand {
    public static final UpdatePipConfigCommand INSTANCE = new UpdatePipConfigCommand();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof UpdatePipConfigCommand;
    }

    @Override
    public int hashCode() {
        return 1491629630;
    }

    @Override
    public String toString() {
        return "UpdatePipConfig";
    }
}
