/*
 * Pairs the dialog mode with a request key and gives both fields value-style equality, hashing and
 * text.
 */
package app.screen;

public final class ListNameDialogParams {

    public final DialogMode mode;
    public final String requestKey;

    public ListNameDialogParams(DialogMode mode, String requestKey) {
        i5.f_2.s(requestKey, "requestKey");
        this.mode = mode;
        this.requestKey = requestKey;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListNameDialogParams)) return false;
        ListNameDialogParams other2 = (ListNameDialogParams) other;
        if (!i5.f_2.c(this.mode, other2.mode)) return false;
        if (!i5.f_2.c(this.requestKey, other2.requestKey)) return false;
        return true;
    }

    public final int hashCode() {
        // Hash is mode.hashCode() * 31 + requestKey.hashCode(); for example, hashes 2 and 5 give
        // 67.
        return this.requestKey.hashCode() + (this.mode.hashCode() * 31);
    }

    public final String toString() {
        return "ListNameDialogOpenParams(mode=" + this.mode + ", requestKey=" + this.requestKey + ")";
    }
}
