/*
 * Stateless list intent kept as one shared INSTANCE; every BackClick equals every other, so a
 * fixed hash code keeps equals and hashCode consistent.
 */
package app.downloaded.list;

public final class BackClick implements ListIntent {

    public static final BackClick INSTANCE = new BackClick();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof BackClick;
    }

    @Override
    public final int hashCode() {
        return 926146560;
    }

    @Override
    public final String toString() {
        return "BackClick";
    }
}
