/*
 * A value holding a string resource id for the title and a raw List of items, with equality and
 * hashing using both. The class is not final and equals uses instanceof, so ViewState.equals
 * returns true for a subclass instance with the same fields.
 */
package app.lists.manage;

import androidx.annotation.StringRes;
import app.media.ObjectChecks;
import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ViewState {

    @StringRes
    public final int titleResId;

    public final List items;
    @NotNull
    @Override
    public String toString() {
        return "ViewState(titleResId=" + this.titleResId + ", items=" + this.items + ")";
    }

    @Override
    public int hashCode() {
        int result;
        result = Integer.hashCode(titleResId);
        result = 31 * result + items.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ViewState)) return false;

        if (titleResId != ((ViewState) other).titleResId) return false;
        if (!ObjectChecks.areEqual(items, ((ViewState) other).items)) return false;
        return true;
    }
    public ViewState(@StringRes int titleResId, List items) {
        super();
        this.titleResId = titleResId;
        this.items = items;
    }
}
