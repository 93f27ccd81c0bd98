/*
 * UI event that carries one boolean, isEnabled. Equality and hash depend only on that flag, so
 * there are just two distinct values.
 */
package app.ui.action;

import app.tasks.BooleanFormatUtils;

public final class SubscribeClick implements UiEvent {
    public final boolean isEnabled;

    public SubscribeClick(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscribeClick)) {
            return false;
        }
        if (this.isEnabled != ((SubscribeClick) obj).isEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible events
        // always hash differently.
        return Boolean.hashCode(this.isEnabled);
    }

    @Override
    public final String toString() {
        return BooleanFormatUtils.finishWith(new StringBuilder("SubscribeClick(isEnabled="), this.isEnabled, ")");
    }
}
