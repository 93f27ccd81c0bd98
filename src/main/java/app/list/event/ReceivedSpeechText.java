/*
 * Action wrapping one text string, which may be null. Equality and hashing follow the string's
 * value.
 */
package app.list.event;

import app.media.ObjectChecks;
import app.text.StringBuilderUtils;

public final class ReceivedSpeechText implements ClickAction {
    public final String text;

    public ReceivedSpeechText(String text) {
        this.text = text;
    }

    public final String toString() {
        return StringBuilderUtils.appendTextAndFinish(new StringBuilder("ReceivedSpeechText(text="), this.text, ")");
    }

    public final int hashCode() {
        String str = this.text;
        // A null text hashes to 0 instead of throwing, because the constructor accepts null.
        return str == null ? 0 : str.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceivedSpeechText) || !ObjectChecks.areEqual(this.text, ((ReceivedSpeechText) obj).text)) {
            return false;
        }
        return true;
    }
}
