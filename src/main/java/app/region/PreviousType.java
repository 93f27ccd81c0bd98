/*
 * Region type for the previous area; any PreviousType equals any other, whatever resources were
 * passed, and hashCode returns one constant to match.
 */
package app.region;

public final class PreviousType extends RegionType {
    public static final PreviousType PREVIOUS = new PreviousType(2131952047, 2131099722);

    public PreviousType(int i, int i2) {
        super(i, i2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PreviousType;
    }

    public int hashCode() {
        return 1544758978;
    }

    public String toString() {
        return "Previous";
    }
}
