/*
 * Shared update event carrying a downloaded-title count as a plain int. It places no bound on the
 * value: zero or negative counts are stored as given. Equality and hash are the int itself.
 */
package app.list.event;

import app.text.StringBuilderUtils;

public final class UpdateDownloadedTitlesCount implements SharedEmitter {
    public final int count;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UpdateDownloadedTitlesCount)) {
            return false;
        }
        return this.count == ((UpdateDownloadedTitlesCount) object).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        // toString is built through StringBuilderUtils.formatInt from a StringBuilder prefix, the
        // count and a closing parenthesis.
        return StringBuilderUtils.formatInt(new StringBuilder("UpdateDownloadedTitlesCount(count="), this.count, ")");
    }

    public UpdateDownloadedTitlesCount(int count2) {
        this.count = count2;
    }
}
