/*
 * Carries the isAndroidTv flag as a BlastStateEvent, with equality and hashing based on that one
 * flag.
 */
package app.blast2;

import app.tasks.BooleanFormatUtils;

public final class InitEvent implements BlastStateEvent {
    public final boolean isAndroidTv;

    public InitEvent(boolean z) {
        this.isAndroidTv = z;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;

        if (!(object instanceof InitEvent))
            return false;

        InitEvent initEvent = (InitEvent) object;
        if (this.isAndroidTv != initEvent.isAndroidTv)
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible events hash
        // apart.
        return Boolean.hashCode(this.isAndroidTv);
    }

    @Override
    public final String toString() {
        // Builds the text from the Init prefix, passing the flag and the closing parenthesis to
        // appendBoolean.
        return BooleanFormatUtils.appendBoolean(new StringBuilder("Init(isAndroidTv="), this.isAndroidTv, ")");
    }
}
