/*
 * A Message that carries a set of list ids. hashCode is the Set's own hash, which sums the element
 * hashes. Insertion order therefore never affects it, and the set is stored by reference.
 */
package listdialog;

import java.util.Set;

public final class MembershipsLoaded implements Message {

    public final Set listIds;

    public MembershipsLoaded(Set listIds) {
        i5.f_2.s(listIds, "listIds");
        this.listIds = listIds;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MembershipsLoaded)) {
            return false;
        }
        MembershipsLoaded _MembershipsLoaded = (MembershipsLoaded) other;
        if (!i5.f_2.c(this.listIds, _MembershipsLoaded.listIds)) return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        return this.listIds.hashCode();
    }
    
    @Override
    public String toString() {
        return "MembershipsLoaded(listIds=" + this.listIds + ")";
    }
}
