/*
 * Builds a table from TitleType ordinal to switch case number, with ANIME mapped to 1 and MANGA to
 * 2; other entries stay 0. Each NoSuchFieldError catch leaves the table usable if a constant is
 * absent at runtime.
 */
package app.library;

import ru.bramemex.aniblast.domain.models.TitleType;

public abstract class TitleTypeMapping {
   public static final int[] $SwitchMap$ru$bramemex$aniblast$domain$models$TitleType;

   // Maps TitleType ordinals to switch case numbers.
   static {
      int[] ordinals = new int[TitleType.values().length];
      try {
         ordinals[TitleType.ANIME.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[TitleType.MANGA.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$ru$bramemex$aniblast$domain$models$TitleType = ordinals;
   }
}
