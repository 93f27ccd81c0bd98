/*
 * Value type for the empty-list status, holding a TextSource for the error text and an int
 * animationRes. Equality and hashing cover both fields.
 */
package app.list.event;

import app.media.ObjectChecks;
import text.TextSource;
import text.TextValueBuilder;

public final class Empty implements ListStatus {
    public final int animationRes;
    public final TextSource errorText;

    public Empty(TextValueBuilder textValueBuilder) {
        this.errorText = textValueBuilder;
        // Every instance gets this same constant, so in practice two Empty values differ only by
        // errorText.
        this.animationRes = 2131886085;
    }

    public final String toString() {
        return "Empty(errorText=" + this.errorText + ", animationRes=" + this.animationRes + ")";
    }

    public final int hashCode() {
        // This is the usual 31-multiplier combination: errorText's hash times 31, plus
        // Integer.hashCode(animationRes), which is the int itself.
        return Integer.hashCode(this.animationRes) + (this.errorText.hashCode() * 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Empty)) {
            return false;
        }
        Empty empty = (Empty) obj;
        if (!ObjectChecks.areEqual(this.errorText, empty.errorText) || this.animationRes != empty.animationRes) {
            return false;
        }
        return true;
    }
}
