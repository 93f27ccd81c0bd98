/*
 * Effect carrying an int position, compared directly in equals; Integer.hashCode returns the value
 * unchanged, so position 3 hashes to 3, and the text reads ScrollToPosition(position=3).
 */
package app.download.action;

public final class ScrollToPositionEffect implements Effect {

    public final int position;

    public ScrollToPositionEffect(int position) {
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScrollToPositionEffect)) return false;
        ScrollToPositionEffect that = (ScrollToPositionEffect) other;
        return this.position == that.position;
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
