/*
 * A field-less ListUpdate whose message id is fixed in hashCode and toString; any instance equals
 * any other.
 */
package app.list.event;

public final class ShowSnackBarResAction implements ListUpdate {

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ShowSnackBarResAction;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument, so the hash is this literal itself.
        return Integer.hashCode(2131952310);
    }

    @Override
    public final String toString() {
        return "ShowSnackBar(messageRes=2131952310)";
    }
}
