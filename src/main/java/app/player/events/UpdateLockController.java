package app.player.events;

/**
 * Stateless action kept as one INSTANCE. Because equals checks only the class, any separately
 * created instance equals it, and the constant hash matches that rule.
 */
public final class UpdateLockController implements PlayerAction {
    public static final UpdateLockController INSTANCE = new UpdateLockController();

    @Override
    public String toString() {
        return "UpdateLockController";
    }

    @Override
    public int hashCode() {
        return 945467702;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof UpdateLockController)) {
            return false;
        }

        return true;
    }
}
