package app.priority;

import strings.TextConcat;

import android.util.SparseArray;

import model.AnimeInfoCache;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {
    public static final SparseArray valueToPriority = new SparseArray();
    public static final HashMap priorityToValue = new HashMap();
    static {
        priorityToValue.put(AnimeInfoCache.DEFAULT, 0);
        priorityToValue.put(AnimeInfoCache.VERY_LOW, 1);
        priorityToValue.put(AnimeInfoCache.HIGHEST, 2);
        Set set = priorityToValue.keySet();
        for (var priority : set) {
            valueToPriority.append((Integer) priorityToValue.get(priority), (AnimeInfoCache) priority);
        }
    }

    /**
     * A priority missing from the table, null included, throws instead of defaulting.
     */
    public static int toValue(AnimeInfoCache priority) {
        var value = priorityToValue.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return (int)value;
    }

    /**
     * An unknown value throws rather than returning null.
     */
    public static AnimeInfoCache fromValue(int value) {
        var priority = (AnimeInfoCache) valueToPriority.get(value);
        if (priority == null) {
            throw new IllegalArgumentException(TextConcat.concatWithInt("Unknown Priority for value ", value));
        }
        return priority;
    }
}
