/*
 * Effect carrying one int position, with equality, hash and text form all taken from that single
 * value.
 */
package app.player.actions;

public final class UpdateFocusedPosition implements Effect {

    public final int position;

    public UpdateFocusedPosition(int position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateFocusedPosition)) return false;
        return position == ((UpdateFocusedPosition) o).position;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(position);
    }

    @Override
    public final String toString() {
        return "UpdateFocusedPosition(position=" + position + ")";
    }
}
