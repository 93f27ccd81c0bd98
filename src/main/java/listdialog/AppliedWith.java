/*
 * A Message that carries a set of selected ids. equals and hashCode depend on selectedIds alone,
 * so two instances holding equal sets count as the same message.
 */
package listdialog;

import java.util.Set;

public final class AppliedWith implements Message {

    /**
     * The caller's set is kept by reference. If the caller changes it later, this message's hash
     * changes too.
     */
    public final Set selectedIds;

    public AppliedWith(Set selectedIds) {
        i5.f_2.s(selectedIds, "selectedIds");
        this.selectedIds = selectedIds;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppliedWith)) {
            return false;
        }
        AppliedWith _AppliedWith = (AppliedWith) other;
        if (!i5.f_2.c(this.selectedIds, _AppliedWith.selectedIds)) return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        return this.selectedIds.hashCode();
    }
    
    @Override
    public String toString() {
        return "AppliedWith(selectedIds=" + this.selectedIds + ")";
    }
}
