/*
 * An Effect that carries a set of selected ids, with equality and hash taken from selectedIds
 * only. The set is stored by reference, so changing it afterwards changes the hash of an effect
 * already held in a hashed collection.
 */
package listdialog;

import java.util.Set;

public final class ApplyAndDismiss implements Effect {

    public final Set selectedIds;

    public ApplyAndDismiss(Set selectedIds) {
        i5.f_2.s(selectedIds, "selectedIds");
        this.selectedIds = selectedIds;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplyAndDismiss)) {
            return false;
        }
        ApplyAndDismiss _ApplyAndDismiss = (ApplyAndDismiss) other;
        if (!i5.f_2.c(this.selectedIds, _ApplyAndDismiss.selectedIds)) return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        return this.selectedIds.hashCode();
    }
    
    @Override
    public String toString() {
        return "ApplyAndDismiss(selectedIds=" + this.selectedIds + ")";
    }
}
