/*
 * Stateless one-time event kept as one shared INSTANCE; all instances are equal with a constant
 * hash, and its text form reads Exit.
 */
package app.downloaded.list;

public final class Exit2 implements DownloadedListOneTimeEvent {

    public static final Exit2 INSTANCE = new Exit2();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Exit2;
    }

    @Override
    public final int hashCode() {
        return 574280878;
    }

    @Override
    public final String toString() {
        return "Exit";
    }
}
