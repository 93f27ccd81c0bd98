/*
 * A stateless UiEvent used through the shared INSTANCE. equals accepts any ApplyClick, which keeps
 * the fixed hashCode constant consistent with it.
 */
package listdialog;

public final class ApplyClick implements UiEvent {

    public static final ApplyClick INSTANCE = new ApplyClick();


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplyClick)) {
            return false;
        }
        ApplyClick _ApplyClick = (ApplyClick) other;
        return true;
    }
    
    @Override
    public int hashCode() {
        return -847443882;
    }
    
    @Override
    public String toString() {
        return "ApplyClick";
    }
}
