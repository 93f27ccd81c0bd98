/*
 * Player action that wraps a SystemUiCommand; equality goes through Checks.equal on that command,
 * and the hash is the command's own hash.
 */
package app.player.events;

import media.Checks;
import app.player.commands.SystemUiCommand;

public final class SetFocus2 implements PlayerAction {
    public final SystemUiCommand type;

    public SetFocus2(SystemUiCommand type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetFocus2)) return false;
        SetFocus2 that = (SetFocus2) other;
        return Checks.equal(this.type, that.type);
    }

    @Override
    public int hashCode() {
        // type must be non-null here, or hashCode throws NullPointerException.
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return "SetFocus(type=" + this.type + ")";
    }
}
