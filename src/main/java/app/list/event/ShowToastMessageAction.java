/*
 * A ListUpdate that carries a toast message; it accepts a TextValueBuilder but stores and compares
 * it as a TextSource.
 */
package app.list.event;

import text.TextSource;
import text.TextValueBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class ShowToastMessageAction implements ListUpdate {

    public final TextSource message;

    /**
     * Because the parameter is a TextValueBuilder assigned to a TextSource field, it must be
     * usable as a TextSource.
     */
    public ShowToastMessageAction(TextValueBuilder message) {

        // There is no null check here, unlike ShowToastAction.
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShowToastMessageAction)) {
                return false;
            } else {
                ShowToastMessageAction other = ((ShowToastMessageAction) obj);
                return Intrinsics.areEqual(this.message, other.message);
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the same label as ShowToastAction.
        return "ShowToast(message=" + this.message + ")";
    }
}
