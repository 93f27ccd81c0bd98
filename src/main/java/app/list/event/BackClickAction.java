/*
 * A click action that carries one flag, canScrollTop, and compares by value, so two instances are
 * equal exactly when their flags match.
 */
package app.list.event;

public final class BackClickAction implements ClickAction {
    public final boolean canScrollTop;

    public BackClickAction(boolean canScrollTop) {
        this.canScrollTop = canScrollTop;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BackClickAction)) {
                return false;
            } else {
                BackClickAction other = ((BackClickAction)obj);
                return this.canScrollTop == other.canScrollTop;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag value has exactly
        // one hash.
        return Boolean.hashCode(this.canScrollTop);
    }

    @Override
    public final String toString() {
        return "BackClick(canScrollTop=" + this.canScrollTop + ")";
    }
}
