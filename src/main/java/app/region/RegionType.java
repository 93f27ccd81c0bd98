/*
 * Base for region kinds, storing a label resource and an icon resource.
 */
package app.region;

public abstract class RegionType {
    public final int labelRes;
    public final int iconRes;

    public RegionType(int i, int i2) {
        this.labelRes = i;
        this.iconRes = i2;
    }
}
