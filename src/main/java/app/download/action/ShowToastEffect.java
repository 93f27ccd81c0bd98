/*
 * Effect carrying an int messageRes; equals compares that int directly, and its hash is
 * Integer.hashCode, which returns the value itself, so equal messageRes values always hash alike.
 */
package app.download.action;

public final class ShowToastEffect implements Effect {

    public final int messageRes;

    public ShowToastEffect(int messageRes) {
        this.messageRes = messageRes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowToastEffect)) return false;
        ShowToastEffect that = (ShowToastEffect) other;
        return this.messageRes == that.messageRes;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.messageRes);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ShowToast(");
        builder.append("messageRes=");
        builder.append(this.messageRes);
        builder.append(")");
        return builder.toString();
    }
}
