/*
 * Both a view effect and a player event, carrying text to copy and an int message; equality and
 * hash use both fields.
 */
package app.ui.action;

import app.media.f_2;

public final class CopyTextToClipboard implements ViewEffect, PlayerEvent {
    public final String clipboardText;
    public final int message;

    public CopyTextToClipboard(String str, int i) {
        f_2.s(str, "text");
        this.clipboardText = str;
        this.message = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CopyTextToClipboard)) {
            return false;
        }
        CopyTextToClipboard copyTextToClipBoard = (CopyTextToClipboard) obj;
        if (!f_2.c(this.clipboardText, copyTextToClipBoard.clipboardText)) {
            return false;
        }
        return this.message == copyTextToClipBoard.message;
    }

    public final int hashCode() {
        // Hash is 31 × the text's hash plus the message, so text hash 2 with message 5 gives 67.
        return Integer.hashCode(this.message) + (this.clipboardText.hashCode() * 31);
    }

    public final String toString() {
        return "CopyTextToClipBoard(text=" + this.clipboardText + ", message=" + this.message + ")";
    }
}
