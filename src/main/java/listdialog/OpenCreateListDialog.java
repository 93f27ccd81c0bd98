/*
 * An Effect that carries the TitleType for a create-list request. equals compares titleType with
 * !=, so two effects are equal only when they hold the very same TitleType instance.
 */
package listdialog;

import ru.bramemex.aniblast.domain.models.TitleType;

public final class OpenCreateListDialog implements Effect {

    public final TitleType titleType;

    public OpenCreateListDialog(TitleType titleType) {
        i5.f_2.s(titleType, "titleType");
        this.titleType = titleType;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenCreateListDialog)) {
            return false;
        }
        OpenCreateListDialog _OpenCreateListDialog = (OpenCreateListDialog) other;
        // This is a reference comparison rather than an equals call. An equal but distinct
        // TitleType object makes this return false.
        if (this.titleType != _OpenCreateListDialog.titleType) return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        return this.titleType.hashCode();
    }
    
    @Override
    public String toString() {
        return "OpenCreateListDialog(titleType=" + this.titleType + ")";
    }
}
