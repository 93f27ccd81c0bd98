/*
 * Builds the Site constants once, in declaration order, into a static EnumEntries list when the
 * class initialises.
 */
package app.sites;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import ru.bramemex.aniblast.domain.models.Site;

public abstract class SiteRegistry {
  public static final EnumEntries<Site> sites;

  static {
    EnumEntries<Site> entriesList = EnumEntriesKt.enumEntries(Site.values());
    sites = entriesList;
  }
}
