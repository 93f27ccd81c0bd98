/*
 * Immutable wrapper around a raw item list, whose equality, hash and text form all come from that
 * list. SettingsStateMvi embeds it and adds the list's hash into its own.
 */
package app.settings.action;

import java.util.List;

import app.collections.CollectionUtils;
import app.media.f_2;

public final class SettingsViewState {
    public final List items;

    public SettingsViewState(List list) {
        this.items = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SettingsViewState) || !f_2.c(this.items, ((SettingsViewState) obj).items)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when items is null, even though the constructor accepts
        // null.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return CollectionUtils.appendList(new StringBuilder("SettingsViewState(items="), this.items, ")");
    }
}
