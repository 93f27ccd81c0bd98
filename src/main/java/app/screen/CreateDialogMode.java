/*
 * Value object for the dialog mode that creates a new list for one title type, with equality,
 * hashing and text built only from that type.
 */
package app.screen;

import ru.bramemex.aniblast.domain.models.TitleType;

public final class CreateDialogMode implements DialogMode {

    public final TitleType titleType;

    public CreateDialogMode(TitleType titleType) {
        i5.f_2.s(titleType, "titleType");
        this.titleType = titleType;
    }

    @Override public final TitleType getTitleType() {
        return this.titleType;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateDialogMode)) return false;
        CreateDialogMode other2 = (CreateDialogMode) other;
        // Title type is the only field, so two create modes are equal exactly when they hold the
        // same type.
        return this.titleType == other2.titleType;
    }

    public final int hashCode() {
        // Uses the same single field as equals, so equal create modes always share a hash.
        return this.titleType.hashCode();
    }

    public final String toString() {
        return "Create(titleType=" + this.titleType + ")";
    }
}
