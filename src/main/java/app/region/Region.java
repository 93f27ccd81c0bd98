/*
 * Pairs a rectangle with the region type it marks. Two regions are equal when both their RectF and
 * their type are equal by value, using each field's own equals.
 */
package app.region;

import android.graphics.RectF;

import app.runtime.Checks;

public final class Region {
    public final RectF rectF;
    public final RegionType type;

    public Region(RectF rectF, RegionType regionType) {
        this.rectF = rectF;
        this.type = regionType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Region)) {
            return false;
        }
        Region region = (Region) obj;
        return Checks.areEqual(this.rectF, region.rectF) && Checks.areEqual(this.type, region.type);
    }

    public int hashCode() {
        // The hash is rectF.hashCode()*31 plus the type's hash, which is consistent with equals.
        return this.type.hashCode() + (this.rectF.hashCode() * 31);
    }

    public String toString() {
        return "Region(rectF=" + this.rectF + ", type=" + this.type + ')';
    }
}
