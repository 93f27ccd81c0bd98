/*
 * A ScreenEvent that carries a non-null TextSource message; equality, hash and text all come from
 * that message.
 */
package app.list.event;

import text.TextSource;
import kotlin.jvm.internal.Intrinsics;

public final class ShowToastAction implements ScreenEvent {
    public final TextSource message;

    public ShowToastAction(TextSource message) {
        // Throws on null, so message is always set before hashCode uses it.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowToastAction)) {
            return false;
        } else {
            ShowToastAction that = (ShowToastAction)other;
            // Reduces to message.equals, because both sides are non-null.
            return Intrinsics.areEqual(this.message, that.message);
        }
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowToast(message=" + this.message + ")";
    }
}
