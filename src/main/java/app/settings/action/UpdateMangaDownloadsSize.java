/*
 * A SettingsAction carrying one long size; equality compares the exact long, and Long.hashCode
 * folds its upper and lower 32 bits together, so a small non-negative value such as 7 hashes to 7.
 */
package app.settings.action;

import app.text.StringBuilderUtils;

public final class UpdateMangaDownloadsSize implements SettingsAction {
    public final long size;

    public UpdateMangaDownloadsSize(long size) {
        // The value is stored as given, with no sign or range check.
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateMangaDownloadsSize)) {
            return false;
        }
        return this.size == ((UpdateMangaDownloadsSize) obj).size;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.closeWithLong(new StringBuilder("UpdateMangaDownloadsSize(size="), this.size, ")");
    }
}
