/*
 * Builds two lookup tables that map the ordinal of each TitleType and DownloadStatus constant to a
 * small case number, for use by switch statements over those enums. Each table is sized to its
 * enum's values().length and filled once at class load. ANIME and MANGA map to 1 and 2, and
 * DownloadStatus runs from DONE = 1 to CANCELLED = 8 in the order below. Any constant that is not
 * listed keeps 0, so a switch using the table falls through to its default branch.
 */
package app.library;

import ru.bramemex.aniblast.domain.models.DownloadStatus;
import ru.bramemex.aniblast.domain.models.TitleType;

public abstract class TypeSwitchMaps {
   public static final int[] $SwitchMap$ru$bramemex$aniblast$domain$models$TitleType;
   public static final int[] $SwitchMap$ru$bramemex$aniblast$domain$models$DownloadStatus;

   static {
      // One slot per TitleType constant, indexed by ordinal, all starting at 0.
      int[] titleTypes = new int[TitleType.values().length];

      // NoSuchFieldError is caught so the class still loads if the running enum lacks this
      // constant; that slot then stays 0.
      try {
         titleTypes[TitleType.ANIME.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         titleTypes[TitleType.MANGA.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$ru$bramemex$aniblast$domain$models$TitleType = titleTypes;
      // One slot per DownloadStatus constant, indexed by ordinal.
      int[] statuses = new int[DownloadStatus.values().length];

      try {
         // Case numbers follow this order; changing a number here changes which branch a switch
         // reading this table takes.
         statuses[DownloadStatus.DONE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         statuses[DownloadStatus.DOWNLOADING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         statuses[DownloadStatus.QUEUED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         statuses[DownloadStatus.SEARCH_LINKS.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         statuses[DownloadStatus.PENDING_SELECTION.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         statuses[DownloadStatus.ERROR.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         statuses[DownloadStatus.ERROR_DISK_FULL.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }

      try {
         statuses[DownloadStatus.CANCELLED.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$ru$bramemex$aniblast$domain$models$DownloadStatus = statuses;
   }
}
