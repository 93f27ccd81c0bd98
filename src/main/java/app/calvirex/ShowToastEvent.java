package app.calvirex;

// 2131952243 is the id of the string resource shown in the toast
public final class ShowToastEvent implements GartaLinEvent {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowToastEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every instance is equal, so all share this one hash, which is the resource id itself.
        return Integer.hashCode(2131952243);
    }

    @Override
    public final String toString() {
        return "ShowToast(messageRes=2131952243)";
    }
}
