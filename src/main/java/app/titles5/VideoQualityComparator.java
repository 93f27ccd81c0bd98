/*
 * Builds a two-level ordering. The base comparator decides first, and a fixed second key settles
 * only the pairs it ranks equal.
 */
package app.titles5;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import player.settings.QualityEntry;
import ru.bramemex.aniblast.domain.models.VideoQuality;

// Orders by the base comparator and breaks ties by source or by quality, depending on the variant.
public final class VideoQualityComparator<T> implements Comparator<T> {
    public final Comparator comparator;

    /**
     * Variants 0 and 3 break ties by source ordinal, 1, 2 and 4 by quality, and any other value by
     * the quality inside a QualityEntry.
     */
    public final int variant;

    public VideoQualityComparator(Comparator comparator, int i) {
        this.variant = i;
        this.comparator = comparator;
    }


    @Override
    public final int compare(T t, T t2) {
        // Variants 0 to 4 cast both items to VideoQuality, and the default casts them to
        // QualityEntry, so a mismatched item type throws ClassCastException.
        int i = this.variant;
        Comparator comparator = this.comparator;
        switch (i) {
            case 0:
                int compare = comparator.compare(t, t2);
                // If the base comparator returns 0 and the sources have ordinals 1 and 2,
                // compareValues(1, 2) is negative, so t sorts first.
                return compare == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((VideoQuality) t).getSource().ordinal()), Integer.valueOf(((VideoQuality) t2).getSource().ordinal())) : compare;
            case 1:
                int compare2 = comparator.compare(t, t2);
                // compareValues treats null as smaller than any value, so a null quality sorts
                // ahead of a present one.
                return compare2 == 0 ? ComparisonsKt.compareValues(((VideoQuality) t).getQuality(), ((VideoQuality) t2).getQuality()) : compare2;
            case 2:
                int compare3 = comparator.compare(t, t2);
                return compare3 == 0 ? ComparisonsKt.compareValues(((VideoQuality) t).getQuality(), ((VideoQuality) t2).getQuality()) : compare3;
            case 3:
                int compare4 = comparator.compare(t, t2);
                return compare4 == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((VideoQuality) t).getSource().ordinal()), Integer.valueOf(((VideoQuality) t2).getSource().ordinal())) : compare4;
            case 4:
                int compare5 = comparator.compare(t, t2);
                return compare5 == 0 ? ComparisonsKt.compareValues(((VideoQuality) t).getQuality(), ((VideoQuality) t2).getQuality()) : compare5;
            default:
                int compare6 = comparator.compare(t, t2);
                return compare6 == 0 ? ComparisonsKt.compareValues(((QualityEntry) t).videoQuality.getQuality(), ((QualityEntry) t2).videoQuality.getQuality()) : compare6;
        }
    }
}
