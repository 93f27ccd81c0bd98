package reader;

import app.tasks.BooleanFormatUtils;

/**
 * Reader state carrying a single flag. equals compares the flag, and hashCode is Boolean.hashCode
 * of it: 1231 for true, 1237 for false.
 */
public final class EnableChangePosition implements ContentViewState {
    public final boolean isEnabled;

    public EnableChangePosition(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnableChangePosition)) {
            return false;
        }
        EnableChangePosition o = (EnableChangePosition) other;

        return this.isEnabled == o.isEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEnabled);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EnableChangePosition(isEnabled=");
        return BooleanFormatUtils.appendBoolean(sb, this.isEnabled, ")");
    }

}
