/*
 * ViewState for the content screen, bundling an appearance type with title and category item lists
 * and an isEmpty flag. It compares, hashes and prints all four fields in one fixed order. Only
 * appearanceType goes through f_2.s, and the two lists are stored as passed.
 */
package app.favorites2;

import app.media.f_2;
import java.util.ArrayList;
import java.util.List;
import ru.bramemex.aniblast.domain.models.settings.AppearanceType;

public final class ContentViewState implements ViewState {
    public final AppearanceType appearanceType;
    public final List titleItems;
    public final List categoryItems;
    /**
     * Stored as passed; nothing here derives it from titleItems or categoryItems.
     */
    public final boolean isEmpty;

    /**
     * The parameters are ArrayList, but the fields are typed List, so readers see only the List
     * view.
     */
    public ContentViewState(
            AppearanceType appearanceType,
            ArrayList titleItems,
            ArrayList categoryItems,
            boolean isEmpty
    ) {
        f_2.s(appearanceType, "appearanceType");
        this.appearanceType = appearanceType;
        this.titleItems = titleItems;
        this.categoryItems = categoryItems;
        this.isEmpty = isEmpty;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentViewState)) return false;
        ContentViewState other = (ContentViewState) o;

        if (appearanceType != other.appearanceType) return false;
        if (!f_2.c(titleItems, other.titleItems)) return false;
        if (!f_2.c(categoryItems, other.categoryItems)) return false;

        return isEmpty == other.isEmpty;
    }

    @Override
    public final int hashCode() {
        int result = appearanceType.hashCode();
        // Each step multiplies by 31 before adding, so field order matters. For the last step,
        // isEmpty=true adds Boolean.hashCode(true)=1231 and false adds 1237.
        result = 31 * result + titleItems.hashCode();
        result = 31 * result + categoryItems.hashCode();
        result = 31 * result + Boolean.hashCode(isEmpty);

        return result;
    }

    @Override
    public final String toString() {
        return "Content(" +
                "appearanceType=" +
                appearanceType +
                ", " +
                "titleItems=" +
                titleItems +
                ", " +
                "categoryItems=" +
                categoryItems +
                ", " +
                "isEmpty=" +
                isEmpty +
                ")";
    }
}
