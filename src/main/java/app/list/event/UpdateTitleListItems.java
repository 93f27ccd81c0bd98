/*
 * Event wrapping an androidx.paging PagingData object, with equality, hashing and toString
 * delegated to it. It belongs to the ClickAction family.
 */
package app.list.event;

import app.media.ObjectChecks;
import androidx.paging.PagingData; // (app.paging.MainItems)

public final class UpdateTitleListItems implements ClickAction {
    public final PagingData pagingData;

    public UpdateTitleListItems(PagingData pagingData) {
        // The object is validated before assignment, because hashCode later calls
        // pagingData.hashCode() with no null test of its own.
        ObjectChecks.checkParameterNotNull(pagingData, "pagingData");
        this.pagingData = pagingData;
    }

    public final String toString() {
        return "UpdateTitleListItems(pagingData=" + this.pagingData + ")";
    }

    public final int hashCode() {
        return this.pagingData.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateTitleListItems) || !ObjectChecks.areEqual(this.pagingData, ((UpdateTitleListItems) obj).pagingData)) {
            return false;
        }
        return true;
    }
}
