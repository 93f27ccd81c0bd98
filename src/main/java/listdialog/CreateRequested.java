/*
 * A stateless Message shared through INSTANCE. equals is true for any CreateRequested, which keeps
 * the constant hashCode consistent with it.
 */
package listdialog;

public final class CreateRequested implements Message {

    public static final CreateRequested INSTANCE = new CreateRequested();


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateRequested)) {
            return false;
        }
        CreateRequested _CreateRequested = (CreateRequested) other;
        return true;
    }
    
    @Override
    public int hashCode() {
        return 337571027;
    }
    
    @Override
    public String toString() {
        return "CreateRequested";
    }
}
