/*
 * Builds an entries list of all Site constants once, in the static initializer, from
 * Site.values().
 */
package actions;

import enums.EnumEntriesList;

import ru.bramemex.aniblast.domain.models.Site;

import support.Factories;

public abstract class Sites {
    public static final EnumEntriesList allSites;
    static {
        Site[] values = Site.values();
        allSites = Factories.enumEntriesOf(values);
    }
}
