/*
 * Action carrying an int position, compared directly in equals; Integer.hashCode returns the value
 * unchanged, so position 5 hashes to 5, and the text reads ScrollToPosition(position=5).
 */
package app.download.action;

public final class ScrollToPositionAction implements Action {

    public final int position;

    public ScrollToPositionAction(int position) {
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScrollToPositionAction)) return false;
        if (this.position != ((ScrollToPositionAction) other).position) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.position);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ScrollToPosition(");
        builder.append("position=");
        builder.append(this.position);
        builder.append(")");
        return builder.toString();
    }
}
