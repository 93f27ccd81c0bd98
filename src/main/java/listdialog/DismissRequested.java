/*
 * A stateless Message held in INSTANCE. Any DismissRequested equals any other, which is why
 * hashCode is a constant.
 */
package listdialog;

public final class DismissRequested implements Message {

    public static final DismissRequested INSTANCE = new DismissRequested();


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DismissRequested)) {
            return false;
        }
        DismissRequested _DismissRequested = (DismissRequested) other;
        return true;
    }
    
    @Override
    public int hashCode() {
        return 1703093539;
    }
    
    @Override
    public String toString() {
        return "DismissRequested";
    }
}
