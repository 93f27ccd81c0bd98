/*
 * Each array, indexed by ordinal, gives a case number: ERROR 1, LOADING 2, LOADED 3, ANIME 1,
 * MANGA 2. Ordinals not set stay 0.
 */
package app.view;

import ru.bramemex.aniblast.domain.models.TitleType;

import app.ui.action.LoadState;

// Ordinal lookup tables used by switches over these enums.
public abstract class EnumSwitchMappings {
    public static final int[] loadStateOrdinals;
    public static final int[] titleTypeOrdinals;

    static {
        // Every store sits in its own try, so a constant absent at run time leaves only its slot
        // at 0 instead of failing class initialization.
        int[] loadStates = new int[LoadState.values().length];
        try {
            loadStates[LoadState.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            loadStates[LoadState.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            loadStates[LoadState.LOADED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        loadStateOrdinals = loadStates;
        int[] titleTypes = new int[TitleType.values().length];
        try {
            titleTypes[TitleType.ANIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            titleTypes[TitleType.MANGA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        titleTypeOrdinals = titleTypes;
    }
}
