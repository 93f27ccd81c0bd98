package app.compare;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import ru.bramemex.aniblast.domain.models.TitleFilter;

/**
 * The ordering of the filter chips (kind 6, the only kind the code builds): by the shown title,
 * in natural order.
 */
public final class ByGroupComparator implements Comparator<Object> {
    public final int kind;

    public ByGroupComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((TitleFilter) first).getFilterTitle(), ((TitleFilter) second).getFilterTitle());
    }
}
