/*
 * Shared update event carrying a single Android TV flag. It compares and hashes by that boolean
 * and builds its toString through BooleanFormatUtils from a StringBuilder prefix, the flag and a
 * closing parenthesis.
 */
package app.list.event;

import app.tasks.BooleanFormatUtils;

public final class UpdateAtvToggle implements SharedEmitter {
    public final boolean isAndroidTv;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UpdateAtvToggle)) {
            return false;
        }
        return this.isAndroidTv == ((UpdateAtvToggle) object).isAndroidTv;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives one fixed value for true and another for false, so only two
        // hashes ever occur.
        return Boolean.hashCode(this.isAndroidTv);
    }

    @Override
    public final String toString() {
        return BooleanFormatUtils.formatBoolean(new StringBuilder("UpdateAtvToggle(isAndroidTv="), this.isAndroidTv, ")");
    }

    public UpdateAtvToggle(boolean isAndroidTv2) {
        this.isAndroidTv = isAndroidTv2;
    }
}
