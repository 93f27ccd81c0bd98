/*
 * Update event carrying a search query string, which may be null. Equality and hashing follow the
 * query's value.
 */
package app.list.event;

import app.media.ObjectChecks;
import app.text.StringBuilderUtils;

public final class UpdateSearchQuery implements ListUpdate {
    public final String query;

    public UpdateSearchQuery(String query) {
        this.query = query;
    }

    public final String toString() {
        return StringBuilderUtils.appendTextAndFinish(new StringBuilder("UpdateSearchQuery(query="), this.query, ")");
    }

    public final int hashCode() {
        String str = this.query;
        // A null query hashes to 0 rather than throwing, since the constructor accepts null.
        return str == null ? 0 : str.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateSearchQuery) || !ObjectChecks.areEqual(this.query, ((UpdateSearchQuery) obj).query)) {
            return false;
        }
        return true;
    }
}
