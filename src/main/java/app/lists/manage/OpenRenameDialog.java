/*
 * A ListsManageOneTimeEvent carrying the title type, list id and current name for a rename dialog;
 * all three fields take part in equals and hashCode, and the constructor checks the two reference
 * fields, while the primitive long id needs no check.
 */
package app.lists.manage;

import app.media.ObjectChecks;
import org.jetbrains.annotations.NotNull;
import ru.bramemex.aniblast.domain.models.TitleType;

public final class OpenRenameDialog implements ListsManageOneTimeEvent {

    @NotNull
    public final TitleType titleType;

    public final long listId;

    @NotNull
    public final String currentName;
    @NotNull
    @Override
    public String toString() {
        return "OpenRenameDialog(titleType=" + this.titleType + ", listId=" + this.listId + ", " +
                "currentName=" + this.currentName + ")";
    }

    @Override
    public int hashCode() {
        int result;
        result = titleType.hashCode();
        // Long.hashCode XORs the high and low 32 bits, so a listId of 7 contributes 7 and the
        // running value becomes 31 * titleType.hashCode() + 7 before currentName is mixed in.
        result = 31 * result + Long.hashCode(listId);
        result = 31 * result + currentName.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OpenRenameDialog)) return false;

        if (titleType != ((OpenRenameDialog) other).titleType) return false;
        // The id compares as a primitive long.
        if (listId != ((OpenRenameDialog) other).listId) return false;
        if (!ObjectChecks.areEqual(currentName, ((OpenRenameDialog) other).currentName)) return false;
        return true;
    }
    public OpenRenameDialog(@NotNull TitleType titleType, long listId, @NotNull String currentName) {
        super();
        ObjectChecks.checkNotNullParameter(titleType, "titleType");
        ObjectChecks.checkNotNullParameter(currentName, "currentName");
        this.titleType = titleType;
        this.listId = listId;
        this.currentName = currentName;
    }
}
