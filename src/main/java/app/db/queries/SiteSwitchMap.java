/*
 * Gives each Site constant a case number from 1 to 5, stored at that constant's ordinal, so switch
 * code can look up a case by ordinal.
 */
package app.db.queries;

import ru.bramemex.aniblast.domain.models.Site;

/** Maps each {@link Site} ordinal to its case number in switches over {@link Site}. */
public abstract class SiteSwitchMap {
  public static final int[] $SwitchMap$ru$bramemex$aniblast$domain$models$Site = new int[Site.values().length];

  static {
    // Each write has its own try, so a constant missing from Site at run time throws
    // NoSuchFieldError, is skipped, and leaves its slot at 0 while the later writes still run.
    try {
      $SwitchMap$ru$bramemex$aniblast$domain$models$Site[Site.SHIKIMORI.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ru$bramemex$aniblast$domain$models$Site[Site.ANIME_GO.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ru$bramemex$aniblast$domain$models$Site[Site.MANGA_LIB.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ru$bramemex$aniblast$domain$models$Site[Site.MANGA_POISK.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ru$bramemex$aniblast$domain$models$Site[Site.MANGA_BUFF.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
  }
}
