/*
 * Builds an int table indexed by ReaderType ordinal, with WEBCOMICS at 1 and PAGES at 2. Any other
 * slot, or one whose constant is absent at run time, stays 0.
 */
package app.reader;

import ru.bramemex.aniblast.domain.models.mangaReader.ReaderType;

// Ordinal lookup table for switches over ReaderType.
public abstract class ReaderTypeSwitchMap
{
	public static final int[] $SwitchMap$ru$bramemex$aniblast$domain$models$mangaReader$ReaderType;

	static
	{
		int[] ordinals = new int[ReaderType.values().length];
		try {
			ordinals[ReaderType.WEBCOMICS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[ReaderType.PAGES.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$ru$bramemex$aniblast$domain$models$mangaReader$ReaderType = ordinals;
	}
}
