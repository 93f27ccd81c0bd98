/*
 * Holds a bounding rectangle and a raw list of regions; copyRegions builds a new ArrayList that
 * callers can change without altering regions itself.
 */
package app.region;

import app.collections.CollectionUtils;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RegionList {
    public RectF bounds;
    public List regions;

    public final ArrayList copyRegions() {
        Iterable iterable = (Iterable) this.regions;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each element is cast to Region, so a non-Region entry throws ClassCastException; the
            // Region objects themselves are shared.
            Region region = (Region) it.next();
            arrayList.add(region);
        }
        return arrayList;
    }
}
