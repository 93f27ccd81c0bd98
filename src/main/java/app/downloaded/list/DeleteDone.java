/*
 * Stateless list result kept as one shared INSTANCE; all DeleteDone objects compare equal, so a
 * fixed hash code is enough to match equals.
 */
package app.downloaded.list;

public final class DeleteDone implements ListResult {

    public static final DeleteDone INSTANCE = new DeleteDone();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DeleteDone;
    }

    @Override
    public final int hashCode() {
        return 765808209;
    }

    @Override
    public final String toString() {
        return "DeleteDone";
    }
}
