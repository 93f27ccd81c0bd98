/*
 * A two-way mapping between three Priority values and the integer codes 0 to 2, filled once in the
 * static initializer. The HashMap is written by hand, and the SparseArray reverse index is derived
 * from it. Both lookups throw rather than return a default.
 */
package app.priority;


import android.util.SparseArray;

import event.model.Priority;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {
    public static final SparseArray valueToPriority = new SparseArray();
    public static final HashMap priorityToValue = new HashMap();
    static {
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);
        Set set = priorityToValue.keySet();
        // HashMap key order is unspecified, so append may receive codes out of order;
        // SparseArray.append then falls back to put, which keeps the array sorted.
        for (var priority : set) {
            valueToPriority.append((Integer) priorityToValue.get(priority), (Priority) priority);
        }
    }

    public static int toValue(Priority priority) {
        var value = priorityToValue.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return (int)value;
    }

    public static Priority fromValue(int value) {
        // SparseArray.get returns null for an unmapped code, so fromValue(3) throws.
        var priority = (Priority) valueToPriority.get(value);
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }
}
