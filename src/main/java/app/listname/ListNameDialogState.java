/*
 * Immutable state of the list-name dialog, holding mode, current name, submitting flag, optional
 * error and request key. Changes produce new objects through copy$default, which keeps mode and
 * requestKey from the source and takes or keeps each of the other three according to its mask bit.
 * equals, hashCode and toString cover all five fields.
 */
package app.listname;

import app.calendar.flows.Utils;
import app.error.NameError;
import app.screen.DialogMode;
import app.tasks.BooleanFormatUtils;
import app.text.StringBuilderUtils;

public final class ListNameDialogState {

    /**
     * copy$default has no parameter for mode or requestKey, so both carry over unchanged into
     * every derived state.
     */
    public final DialogMode mode;
    public final String name;
    public final boolean isSubmitting;
    /**
     * error may be null; hashCode counts a null error as 0.
     */
    public final NameError error;
    public final String requestKey;

    public ListNameDialogState(DialogMode mode, String name, boolean isSubmitting, NameError error, String requestKey) {
        i5.f_2.s(mode, "mode");
        i5.f_2.s(requestKey, "requestKey");
        this.mode = mode;
        this.name = name;
        this.isSubmitting = isSubmitting;
        this.error = error;
        this.requestKey = requestKey;
    }

    // Bits 2, 4 and 8 of the mask keep the source's name, isSubmitting and error.
    public static ListNameDialogState copy$default(
            ListNameDialogState source,
            String name,
            boolean isSubmitting,
            NameError error,
            int mask
    ) {
        // Worked example: mask 12 (4 and 8) with name "Groceries" gives a state named "Groceries"
        // that keeps the source's isSubmitting and error. Mask 0 takes all three arguments exactly
        // as passed.
        if ((mask & 2) != 0) {
            name = source.name;
        }
        if ((mask & 4) != 0) {
            isSubmitting = source.isSubmitting;
        }
        if ((mask & 8) != 0) {
            error = source.error;
        }
        // Whatever the mask, the result's mode and requestKey always come from source.
        DialogMode mode = source.mode;
        i5.f_2.s(mode, "mode");
        i5.f_2.s(name, "name");
        String requestKey = source.requestKey;
        i5.f_2.s(requestKey, "requestKey");
        return new ListNameDialogState(mode, name, isSubmitting, error, requestKey);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ListNameDialogState)) {
            return false;
        } else {
            ListNameDialogState that = (ListNameDialogState) other;
            if (!i5.f_2.c(this.mode, that.mode)) {
                return false;
            } else if (!i5.f_2.c(this.name, that.name)) {
                return false;
            } else if (this.isSubmitting != that.isSubmitting) {
                return false;
            } else if (this.error != that.error) {
                return false;
            } else {
                return i5.f_2.c(this.requestKey, that.requestKey);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hash chain with multiplier 31: it starts from mode's hash and folds in name and
        // isSubmitting through the helpers. It then adds the error's hash (0 when null),
        // multiplies by 31 and adds requestKey's hash.
        int result = this.mode.hashCode();
        result = BooleanFormatUtils.hashString(this.name, result * 31, 31);
        result = Utils.hashBoolean(this.isSubmitting, result, 31);
        NameError error = this.error;
        int errorHash = 0;
        if (error != null) {
            errorHash = error.hashCode();
        }

        return (result + errorHash) * 31 + this.requestKey.hashCode();
    }

    @Override
    public final String toString() {
        // Produces ListNameDialogState(mode=…, name=…, isSubmitting=…, error=…, requestKey=…),
        // with requestKey and the closing parenthesis handed to the helper for the tail.
        return StringBuilderUtils.buildString(
                new java.lang.StringBuilder("ListNameDialogState(mode=")
                        .append(this.mode)
                        .append(", name=")
                        .append(this.name)
                        .append(", isSubmitting=")
                        .append(this.isSubmitting)
                        .append(", error=")
                        .append(this.error)
                        .append(", requestKey="), this.requestKey, ")"
        );
    }
}
