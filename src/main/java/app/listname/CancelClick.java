/*
 * A stateless ListNameAction marker shared through INSTANCE; equals accepts any CancelClick, so
 * every instance compares equal to every other and hashes to the same fixed constant.
 */
package app.listname;

public final class CancelClick implements ListNameAction {

    public static final CancelClick INSTANCE = new CancelClick();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancelClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -358918140;
    }

    @Override
    public final String toString() {
        return "CancelClick";
    }
}
