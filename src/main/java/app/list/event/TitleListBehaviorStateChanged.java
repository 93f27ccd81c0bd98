/*
 * Action carrying an int newState. Two instances are equal exactly when their ints match, and
 * Integer.hashCode returns the int itself, so a state of 3 hashes to 3.
 */
package app.list.event;

import app.text.StringBuilderUtils;

public final class TitleListBehaviorStateChanged implements ClickAction {
    public final int newState;

    public TitleListBehaviorStateChanged(int newState) {
        this.newState = newState;
    }

    public final String toString() {
        return StringBuilderUtils.appendIntAndFinish(new StringBuilder("TitleListBehaviorStateChanged(newState="), this.newState, ")");
    }

    public final int hashCode() {
        return Integer.hashCode(this.newState);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This is a plain int comparison with no range check, so any int, negative values
        // included, is accepted as a state.
        if (!(obj instanceof TitleListBehaviorStateChanged) || this.newState != ((TitleListBehaviorStateChanged) obj).newState) {
            return false;
        }
        return true;
    }
}
