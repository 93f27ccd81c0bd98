/*
 * Region type for the next area with its label and icon resources; equality is by class alone, so
 * any two NextType objects match.
 */
package app.region;

public final class NextType extends RegionType {
    public static final NextType NEXT = new NextType(2131952046, 2131099772);

    public NextType(int i, int i2) {
        super(i, i2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NextType;
    }

    public int hashCode() {
        return 1656656958;
    }

    public String toString() {
        return "Next";
    }
}
