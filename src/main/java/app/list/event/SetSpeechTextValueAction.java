/*
 * A ListUpdate that carries a possibly null text string; it compares and hashes like
 * SetSpeechTextAction and prints the same label.
 */
package app.list.event;

import kotlin.jvm.internal.Intrinsics;

public final class SetSpeechTextValueAction implements ListUpdate {
    public final String text;

    public SetSpeechTextValueAction(String text) {

        // Stored without a null check, so text may be null.
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SetSpeechTextValueAction)) {
                return false;
            } else {
                SetSpeechTextValueAction other = (SetSpeechTextValueAction) obj;
                // Null-tolerant, so two actions that both hold null text are equal.
                return Intrinsics.areEqual(this.text, other.text);
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Null hashes to 0, consistent with equals.
        return this.text == null ? 0 : this.text.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "SetSpeechText(text=" + this.text + ")";
    }
}
