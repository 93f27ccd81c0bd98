/*
 * Player event that carries a single flag, has. Equality and hashing depend only on that flag.
 */
package app.ui.action;

import app.tasks.BooleanFormatUtils;

public final class UpdateHasDownloadedChapters2 implements PlayerEvent {
    public final boolean has;

    public UpdateHasDownloadedChapters2(boolean has) {
        this.has = has;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateHasDownloadedChapters2)) {
            return false;
        }
        if (this.has != ((UpdateHasDownloadedChapters2) obj).has) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This yields 1231 for true and 1237 for false.
        return Boolean.hashCode(this.has);
    }

    @Override
    public final String toString() {
        // The label reads UpdateHasDownloadedChapters(has=...), without the trailing 2 of the
        // class name.
        return BooleanFormatUtils.finishWith(new StringBuilder("UpdateHasDownloadedChapters(has="), this.has, ")");
    }
}
