/*
 * Stateless list result kept as one shared INSTANCE; every Exit equals every other, and the
 * constant hash code keeps that consistent.
 */
package app.downloaded.list;

public final class Exit implements ListResult {

    public static final Exit INSTANCE = new Exit();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Exit;
    }

    @Override
    public final int hashCode() {
        return -715068766;
    }

    @Override
    public final String toString() {
        return "Exit";
    }
}
