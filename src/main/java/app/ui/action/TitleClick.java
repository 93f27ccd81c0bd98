/*
 * UI event that carries a non-null title string. The title alone decides equality and hash, so
 * identical titles yield equal events.
 */
package app.ui.action;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

public final class TitleClick implements UiEvent {
    public final String title;

    public TitleClick(String title) {
        // Null is rejected here, so hashCode can call title.hashCode() directly.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ((TitleClick) obj).title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // String.hashCode depends on content, which matches the value comparison in equals.
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.finishWith(new StringBuilder("TitleClick(title="), this.title, ")");
    }
}
