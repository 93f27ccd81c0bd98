/*
 * A stateless UiEvent reached through INSTANCE. Every CancelClick equals every other one, so
 * hashCode can return one constant.
 */
package listdialog;

public final class CancelClick implements UiEvent {

    public static final CancelClick INSTANCE = new CancelClick();


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancelClick)) {
            return false;
        }
        CancelClick _CancelClick = (CancelClick) other;
        return true;
    }
    
    @Override
    public int hashCode() {
        return 233182482;
    }
    
    @Override
    public String toString() {
        return "CancelClick";
    }
}
