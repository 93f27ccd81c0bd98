/*
 * Builds two int tables indexed by enum ordinal. For ReaderType, WEBCOMICS maps to 1 and PAGES to
 * 2; for LoadStatus, LOADING, LOADED and ERROR map to 1, 2 and 3.
 */
package app.reader;

import reader.LoadStatus;
import ru.bramemex.aniblast.domain.models.mangaReader.ReaderType;

// Ordinal lookup tables for switches over ReaderType and LoadStatus.
public abstract class ReaderTypeAndLoadStatusSwitchMap
{
	public static final int[] $SwitchMap$ru$bramemex$aniblast$domain$models$mangaReader$ReaderType;
	public static final int[] $SwitchMap$reader$LoadStatus;

	static
	{
		int[] ordinals = new int[ReaderType.values().length];
		// A constant missing at run time raises NoSuchFieldError, which is caught so its slot
		// stays 0 and class setup still finishes; constants not listed also stay 0.
		try {
			ordinals[ReaderType.WEBCOMICS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[ReaderType.PAGES.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$ru$bramemex$aniblast$domain$models$mangaReader$ReaderType = ordinals;
		int[] statusOrdinals = new int[LoadStatus.values().length];
		try {
			statusOrdinals[LoadStatus.LOADING.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			statusOrdinals[LoadStatus.LOADED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			statusOrdinals[LoadStatus.ERROR.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$reader$LoadStatus = statusOrdinals;
	}
}
