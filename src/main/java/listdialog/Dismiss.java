/*
 * A stateless Effect used via INSTANCE. All Dismiss objects compare equal, so hashCode returns a
 * single fixed value.
 */
package listdialog;

public final class Dismiss implements Effect {

    public static final Dismiss INSTANCE = new Dismiss();


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Dismiss)) {
            return false;
        }
        Dismiss _Dismiss = (Dismiss) other;
        return true;
    }
    
    @Override
    public int hashCode() {
        return -397523393;
    }
    
    @Override
    public String toString() {
        return "Dismiss";
    }
}
