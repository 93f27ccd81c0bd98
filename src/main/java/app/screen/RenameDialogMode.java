/*
 * Value object for the dialog mode that renames an existing list: it carries the title type, the
 * list id and the current name, and all three take part in equality, hashing and toString.
 */
package app.screen;

import app.calendar.flows.Utils;
import app.text.StringBuilderUtils;

import ru.bramemex.aniblast.domain.models.TitleType;

public final class RenameDialogMode implements DialogMode {

    public final TitleType titleType;
    public final long listId;
    public final String currentName;

    public RenameDialogMode(TitleType titleType, long listId, String currentName) {
        i5.f_2.s(titleType, "titleType");
        i5.f_2.s(currentName, "currentName");
        this.titleType = titleType;
        this.listId = listId;
        this.currentName = currentName;
    }

    @Override public final TitleType getTitleType() {
        return this.titleType;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RenameDialogMode)) return false;
        RenameDialogMode other2 = (RenameDialogMode) other;
        // Fields are compared cheapest first, so the string comparison runs only when type and id
        // already match.
        if (this.titleType != other2.titleType) return false;
        if (this.listId != other2.listId) return false;
        if (!i5.f_2.c(this.currentName, other2.currentName)) return false;
        return true;
    }

    public final int hashCode() {
        // Passes the type hash times 31, the id and 31 to Utils.hashLong, then adds currentName's
        // hash to that result.
        return this.currentName.hashCode() + Utils.hashLong(this.listId, this.titleType.hashCode() * 31, 31);
    }

    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("Rename(titleType=").append(this.titleType).append(", listId=").append(this.listId).append(", currentName="), this.currentName, ")");
    }
}
