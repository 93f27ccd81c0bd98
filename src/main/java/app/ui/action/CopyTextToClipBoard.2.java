package app.ui.action;

import kotlin.jvm.internal.Intrinsics;

/**
 * Player event that copies text. The int message takes part in equality alongside the text.
 */
public final class CopyTextToClipBoard implements PlayerEvent {
    public final String text;
    public final int message;

    public CopyTextToClipBoard(String text, int message) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.message = message;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CopyTextToClipBoard)) {
            return false;
        }
        CopyTextToClipBoard that = (CopyTextToClipBoard) other;
        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        if (this.message != that.message) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is text.hashCode() * 31 + message. Text "a" (hash 97) with message 5 gives
        // 3012.
        return Integer.hashCode(this.message) + this.text.hashCode() * 31;
    }

    public final String toString() {
        return "CopyTextToClipBoard(text=" + this.text + ", message=" + this.message + ')';
    }
}
