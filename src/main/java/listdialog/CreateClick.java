/*
 * A stateless UiEvent reached through INSTANCE. Any two CreateClick objects compare equal, and
 * hashCode is a fixed constant to match.
 */
package listdialog;

public final class CreateClick implements UiEvent {

    public static final CreateClick INSTANCE = new CreateClick();


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateClick)) {
            return false;
        }
        CreateClick _CreateClick = (CreateClick) other;
        return true;
    }
    
    @Override
    public int hashCode() {
        return 1311237072;
    }
    
    @Override
    public String toString() {
        return "CreateClick";
    }
}
