/*
 * A ScreenEvent that carries a possibly null text string; equality and hash handle null, so two
 * events with null text are equal.
 */
package app.list.event;

import kotlin.jvm.internal.Intrinsics;

public final class SetSpeechTextAction implements ScreenEvent {
    public final String text;

    public SetSpeechTextAction(String text) {
        // There is no null check here, unlike the other wrappers; null is stored as is.
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SetSpeechTextAction)) {
            return false;
        } else {
            SetSpeechTextAction that = (SetSpeechTextAction)other;
            return Intrinsics.areEqual(this.text, that.text);
        }
    }

    @Override
    public final int hashCode() {
        // Null text hashes to 0, in line with areEqual treating two nulls as equal.
        return this.text == null ? 0 : this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "SetSpeechText(text=" + this.text + ")";
    }
}
