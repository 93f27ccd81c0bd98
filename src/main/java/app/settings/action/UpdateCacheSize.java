/*
 * A SettingsAction carrying one long cacheSize; equality compares the exact long, and
 * Long.hashCode folds the upper and lower 32 bits together, so a small non-negative value such as
 * 5 hashes to 5.
 */
package app.settings.action;

import app.text.StringBuilderUtils;

public final class UpdateCacheSize implements SettingsAction {
    public final long cacheSize;

    public UpdateCacheSize(long cacheSize) {
        // The value is stored as given, with no sign or range check.
        this.cacheSize = cacheSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateCacheSize)) {
            return false;
        }
        return this.cacheSize == ((UpdateCacheSize) obj).cacheSize;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.cacheSize);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.closeWithLong(new StringBuilder("UpdateCacheSize(cacheSize="), this.cacheSize, ")");
    }
}
