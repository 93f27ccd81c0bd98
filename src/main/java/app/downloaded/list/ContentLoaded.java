/*
 * Wraps a non-null list of loaded data as a list result, with equality, hashing and text all
 * delegated to that list.
 */
package app.downloaded.list;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

public final class ContentLoaded implements ListResult {

    public final List data;

    public ContentLoaded(List data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The list reference is stored as given, so later changes the caller makes to that list
        // also change this result's equality and hash.
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentLoaded)) {
            return false;
        }
        ContentLoaded that = (ContentLoaded) other;
        return Intrinsics.areEqual(this.data, that.data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("ContentLoaded(data="), this.data, ")");
    }
}
