/*
 * Tests a value with an xd0.a overload chosen by mode: mode 0 casts it to String, and every other
 * mode casts it to Map.Entry.
 */
package app.text;

import java.util.Map;

import yads.ig2;
import yads.xd0;

public final class FilterPredicate implements ig2 {
    public final int mode;

    public FilterPredicate(int mode) {
        this.mode = mode;
    }

    @Override // yads.ig2
    public final boolean apply(Object value) {
        switch (this.mode) {
            case 0:
                return xd0.a((String) value);
            default:
                return xd0.a((Map.Entry) value);
        }
    }
}
