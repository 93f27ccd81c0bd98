/*
 * Carries a non-null Throwable as a list result. Two results are equal when their throwables are
 * equal by the throwable's own equals, and the hash and string forms come from it as well.
 */
package app.downloaded.list;

import kotlin.jvm.internal.Intrinsics;

public final class ContentError implements ListResult {

    public final Throwable throwable;

    public ContentError(Throwable throwable) {
        // Null is rejected at construction, so hashCode and toString can use the field without
        // checks.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentError)) {
            return false;
        }
        ContentError that = (ContentError) other;
        return Intrinsics.areEqual(this.throwable, that.throwable);
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "ContentError(throwable=" + this.throwable + ")";
    }
}
