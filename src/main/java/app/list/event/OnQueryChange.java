/*
 * Event carrying the current search text as a CharSequence that may be null: the constructor does
 * no check and hashCode copes with null. Events are compared by text through Checks.areEqual.
 */
package app.list.event;

import app.media.Checks;

public final class OnQueryChange implements ClickAction {
    public final CharSequence text;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OnQueryChange)) {
            return false;
        }
        return Checks.areEqual(this.text, ((OnQueryChange) object).text);
    }

    @Override
    public final int hashCode() {
        CharSequence charSequence = this.text;
        // A null text hashes to 0 instead of calling hashCode on it. Any other text uses its own
        // CharSequence hash, whatever that implementation computes.
        if (charSequence == null) {
            return 0;
        }
        return charSequence.hashCode();
    }

    @Override
    public final String toString() {
        return "OnQueryChange(text=" + this.text + ")";
    }

    public OnQueryChange(CharSequence charSequence) {
        this.text = charSequence;
    }
}
