/*
 * Wraps a DrawerDestination as a BlastUiEvent. Equality and hash both defer to itemType, so two
 * clicks on equal destinations are equal and hash alike.
 */
package app.blast2;

import kotlin.jvm.internal.Intrinsics;

import drawer.DrawerDestination;

public final class ProfileItemClick implements BlastUiEvent {
    public final DrawerDestination itemType;

    public ProfileItemClick(DrawerDestination drawerDestination) {
        // A null destination throws here, which lets hashCode call itemType.hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(drawerDestination, "itemType");
        this.itemType = drawerDestination;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;

        if (!(object instanceof ProfileItemClick))
            return false;

        ProfileItemClick profileItemClick = (ProfileItemClick) object;
        if (!Intrinsics.areEqual(this.itemType, profileItemClick.itemType))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return this.itemType.hashCode();
    }

    @Override
    public final String toString() {
        // Shows itemType through its own toString.
        return "ProfileItemClick(itemType=" + this.itemType + ")";
    }
}
