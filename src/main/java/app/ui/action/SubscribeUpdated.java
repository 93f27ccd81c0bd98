/*
 * Carries a single subscription flag as a PlayerEvent, so only two distinct values exist: enabled
 * and disabled.
 */
package app.ui.action;

import app.tasks.BooleanFormatUtils;

public final class SubscribeUpdated implements PlayerEvent {
    public final boolean isEnabled;

    public SubscribeUpdated(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof SubscribeUpdated) && this.isEnabled == ((SubscribeUpdated) obj).isEnabled);
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEnabled);
    }

    @Override
    public final String toString() {
        // Produces SubscribeUpdated(isEnabled=true) or SubscribeUpdated(isEnabled=false).
        return BooleanFormatUtils.appendBoolean(new StringBuilder("SubscribeUpdated(isEnabled="), this.isEnabled, ")");
    }
}
