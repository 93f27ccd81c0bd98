package app.list.event;

/**
 * Stateless list update that opens all downloaded titles (the downloaded section header's action); use INSTANCE. All instances are equal.
 */
public final class OpenAllDownloadedAction implements ListUpdate {
    public static final OpenAllDownloadedAction INSTANCE;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof OpenAllDownloadedAction;
        }
    }

    @Override
    public final int hashCode() {
        // A constant hash works because equality depends only on the class.
        return -1367012846;
    }

    @Override
    public final String toString() {
        return "OpenAllDownloaded";
    }

    static {
        OpenAllDownloadedAction instance = new OpenAllDownloadedAction();
        INSTANCE = instance;
    }
}
