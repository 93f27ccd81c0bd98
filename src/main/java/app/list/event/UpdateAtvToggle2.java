/*
 * Action carrying one boolean, isAndroidTv. Equality compares that flag, and Boolean.hashCode
 * yields 1231 for true and 1237 for false, so the two possible values hash apart.
 */
package app.list.event;

import app.tasks.BooleanFormatUtils;

public final class UpdateAtvToggle2 implements ClickAction {
    public final boolean isAndroidTv;

    public UpdateAtvToggle2(boolean isAndroidTv) {
        this.isAndroidTv = isAndroidTv;
    }

    public final String toString() {
        return BooleanFormatUtils.appendBooleanAndFinish(new StringBuilder("UpdateAtvToggle(isAndroidTv="), this.isAndroidTv, ")");
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isAndroidTv);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UpdateAtvToggle2) && this.isAndroidTv == ((UpdateAtvToggle2) obj).isAndroidTv;
    }
}
