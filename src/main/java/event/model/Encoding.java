/*
 * Value object wrapping a non-null encoding name. Equality, hash and text form depend on the name
 * alone.
 */
package event.model;

import app.text.StringBuilderUtils;

public final class Encoding {
    public final String name;

    public Encoding(String str) {
        // Rejecting null here lets equals and hashCode use name without null checks.
        if (str == null) {
            throw new NullPointerException("name is null");
        }
        this.name = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    public final int hashCode() {
        // XOR with a constant keeps the rule that equal names give equal hashes.
        return this.name.hashCode() ^ 1000003;
    }

    public final String toString() {
        // Example: the name utf-8 yields Encoding{name="utf-8"}.
        return StringBuilderUtils.appendAndBuild(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
