/*
 * A ScreenEvent that carries an int message id; two events are equal when the ids match.
 */
package app.list.event;

public final class ShowSnackBarAction implements ScreenEvent {
    public final int messageRes;

    public ShowSnackBarAction(int messageRes) {
        this.messageRes = messageRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowSnackBarAction)) {
            return false;
        } else {
            ShowSnackBarAction that = (ShowSnackBarAction)other;
            return this.messageRes == that.messageRes;
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the id is its own hash.
        return Integer.hashCode(this.messageRes);
    }

    @Override
    public final String toString() {
        // The id is printed as a plain number.
        return "ShowSnackBar(messageRes=" + this.messageRes + ")";
    }
}
