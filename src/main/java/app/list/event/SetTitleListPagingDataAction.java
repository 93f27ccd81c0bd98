/*
 * A ListUpdate that carries a non-null androidx PagingData. Equality and hash delegate to that
 * PagingData object, so whether two actions match depends on PagingData's own equals.
 */
package app.list.event;

import androidx.paging.PagingData;
import kotlin.jvm.internal.Intrinsics;

public final class SetTitleListPagingDataAction implements ListUpdate {

    public final PagingData pagingData;

    public SetTitleListPagingDataAction(PagingData pagingData) {
        // Throws on null, so hashCode can call pagingData.hashCode() unguarded.
        Intrinsics.checkNotNullParameter(pagingData, "pagingData");
        this.pagingData = pagingData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SetTitleListPagingDataAction)) {
            return false;
        } else {
            SetTitleListPagingDataAction that = (SetTitleListPagingDataAction)other;
            // Both sides are non-null, so this is pagingData.equals(that.pagingData).
            return Intrinsics.areEqual(this.pagingData, that.pagingData);
        }
    }

    @Override
    public final int hashCode() {
        return this.pagingData.hashCode();
    }

    @Override
    public final String toString() {
        return "SetTitleListPagingData(pagingData=" + this.pagingData + ")";
    }
}
