/*
 * A data-free ListUpdate kept as one shared INSTANCE; equality is by type alone.
 */
package app.list.event;

public final class ReloadTitleListRequest implements ListUpdate {
    public static final ReloadTitleListRequest INSTANCE;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof ReloadTitleListRequest;
        }
    }

    @Override
    public final int hashCode() {
        // A fixed hash that differs from ReloadTitleListAction's, although both print
        // "ReloadTitleList".
        return -144417880;
    }

    @Override
    public final String toString() {
        return "ReloadTitleList";
    }

    static {
        ReloadTitleListRequest instance = new ReloadTitleListRequest();
        INSTANCE = instance;
    }
}
