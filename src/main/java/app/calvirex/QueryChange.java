/*
 * Immutable GartaLinClick that carries new query text, which may be null. The constructor does not
 * check it, hashCode returns 0 for null, and StringBuilder.append prints "null".
 */
package app.calvirex;

import app.media.Checks;

public final class QueryChange implements GartaLinClick {

    public final String query;

    public QueryChange(String query) {
        this.query = query;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueryChange)) {
            return false;
        }
        // Equality is delegated to Checks.areEqual on the two query strings.
        return Checks.areEqual(this.query, ((QueryChange) obj).query);
    }

    @Override
    public final int hashCode() {
        return this.query == null ? 0 : this.query.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QueryChange(query=");
        sb.append(this.query);
        return sb.toString() + ")";
    }

}
