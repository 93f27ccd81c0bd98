/*
 * A ListsManageOneTimeEvent that carries the TitleType for a create dialog; the type is the only
 * field, so it alone decides equality and hashing.
 */
package app.lists.manage;

import app.media.ObjectChecks;
import org.jetbrains.annotations.NotNull;
import ru.bramemex.aniblast.domain.models.TitleType;

public final class OpenCreateDialog implements ListsManageOneTimeEvent {

    @NotNull
    public final TitleType titleType;
    @NotNull
    @Override
    public String toString() {
        return "OpenCreateDialog(titleType=" + this.titleType + ")";
    }

    @Override
    public int hashCode() {
        int result;
        result = titleType.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OpenCreateDialog)) return false;

        // titleType is compared by reference with != rather than through ObjectChecks.areEqual.
        if (titleType != ((OpenCreateDialog) other).titleType) return false;
        return true;
    }
    public OpenCreateDialog(@NotNull TitleType titleType) {
        super();
        // Checked before storing, since hashCode calls titleType.hashCode() with no null guard.
        ObjectChecks.checkNotNullParameter(titleType, "titleType");
        this.titleType = titleType;
    }
}
