/*
 * Immutable GartaLinAction that carries an int message resource id. Actions compare and hash by
 * that id alone and print as "ShowToast(messageRes=N)". The id is stored unchanged, with no
 * validation in this class.
 */
package app.calvirex;

public final class ShowToastAction implements GartaLinAction {

    public final int messageRes;

    public ShowToastAction(int messageRes) {
        this.messageRes = messageRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowToastAction)) {
            return false;
        }
        ShowToastAction showToastAction = (ShowToastAction) obj;
        return this.messageRes == showToastAction.messageRes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.messageRes);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowToast(messageRes=");
        sb.append(this.messageRes);
        return sb.toString() + ")";
    }
}
