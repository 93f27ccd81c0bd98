/*
 * Lookup tables that turn AppearanceType and ListItemType constants into small case numbers for
 * switch statements. Each array is indexed by a constant's ordinal and holds its 1-based case. So
 * ListItemType.AdGrid, at ordinal 4, maps to 5, and any slot left at 0 matches no case.
 */
package app.list;

import ru.bramemex.aniblast.domain.models.settings.AppearanceType;

public abstract class AppearanceTypeMappings {
    public static final int[] $SwitchMap$ru$bramemex$aniblast$domain$models$settings$AppearanceType;
    public static final int[] $SwitchMap$app$list$ListItemType;

    static {
        int[] appearanceTypes = new int[AppearanceType.values().length];
        // Each assignment is wrapped on its own, so a constant missing at run time only leaves its
        // slot at 0 and does not fail the whole class initialisation.
        try {
            appearanceTypes[AppearanceType.GRID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            appearanceTypes[AppearanceType.LINEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ru$bramemex$aniblast$domain$models$settings$AppearanceType = appearanceTypes;
        int[] itemTypes = new int[ListItemType.values().length];
        try {
            itemTypes[ListItemType.ShimmerGrid.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemTypes[ListItemType.ShimmerLinear.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemTypes[ListItemType.TitleGrid.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemTypes[ListItemType.TitleLinear.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemTypes[ListItemType.AdGrid.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemTypes[ListItemType.AdLinear.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$list$ListItemType = itemTypes;
    }
}
