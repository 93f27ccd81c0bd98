/*
 * Handles a click on one appearance button by turning a fixed index into one singleton appearance
 * action and passing it to the owning item's listener. A single class therefore serves all nine
 * actions, and each button is told apart only by the index it was built with.
 */
package app.quality.ui;

import android.view.View;
import app.settings.action.AppearanceGridClick;
import app.settings.action.AppearanceLinearClick;
import app.settings.action.GridSpanCountLandscapeDecrement;
import app.settings.action.GridSpanCountLandscapeIncrement;
import app.settings.action.GridSpanCountPortraitDecrement;
import app.settings.action.GridSpanCountPortraitIncrement;
import app.settings.action.ThemeLightClick;
import app.settings.action.ThemeNightClick;
import app.settings.action.ThemeSystemClick;

/* Sends the appearance action selected by index to the item's listener. */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * The item whose listener gets the action; its listener field is read on every click, not
     * captured when the object is built.
     */
    public final AppearanceSettingsItem item;
    /**
     * Fixed when the object is built; it picks the action on every click.
     */
    public final int actionIndex;

    /**
     * The index must match the button this listener is set on, because nothing here checks that
     * pairing.
     */
    public ActionClickListener(AppearanceSettingsItem appearanceSettingsItem, int i) {
        this.actionIndex = i;
        this.item = appearanceSettingsItem;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionIndex;
        AppearanceSettingsItem appearanceSettingsItem = this.item;
        // Mapping: 0 linear, 1 grid, 2 light, 3 night, 4 system theme, 5 and 6 portrait span
        // decrement and increment, 7 landscape decrement. Any other index, including a negative
        // one, falls to the default case.
        switch (i) {
            case 0:
                AppearanceLinearClick appearanceLinearClick = AppearanceLinearClick.INSTANCE;
                appearanceSettingsItem.listener.invoke(appearanceLinearClick);
                return;
            case 1:
                AppearanceGridClick appearanceGridClick = AppearanceGridClick.INSTANCE;
                appearanceSettingsItem.listener.invoke(appearanceGridClick);
                return;
            case 2:
                ThemeLightClick themeLightClick = ThemeLightClick.INSTANCE;
                appearanceSettingsItem.listener.invoke(themeLightClick);
                return;
            case 3:
                ThemeNightClick themeNightClick = ThemeNightClick.INSTANCE;
                appearanceSettingsItem.listener.invoke(themeNightClick);
                return;
            case 4:
                ThemeSystemClick themeSystemClick = ThemeSystemClick.INSTANCE;
                appearanceSettingsItem.listener.invoke(themeSystemClick);
                return;
            case 5:
                GridSpanCountPortraitDecrement gridSpanCountPortraitDecrement = GridSpanCountPortraitDecrement.INSTANCE;
                appearanceSettingsItem.listener.invoke(gridSpanCountPortraitDecrement);
                return;
            case 6:
                GridSpanCountPortraitIncrement gridSpanCountPortraitIncrement = GridSpanCountPortraitIncrement.INSTANCE;
                appearanceSettingsItem.listener.invoke(gridSpanCountPortraitIncrement);
                return;
            case 7:
                GridSpanCountLandscapeDecrement gridSpanCountLandscapeDecrement = GridSpanCountLandscapeDecrement.INSTANCE;
                appearanceSettingsItem.listener.invoke(gridSpanCountLandscapeDecrement);
                return;
            default:
                GridSpanCountLandscapeIncrement gridSpanCountLandscapeIncrement = GridSpanCountLandscapeIncrement.INSTANCE;
                appearanceSettingsItem.listener.invoke(gridSpanCountLandscapeIncrement);
                return;
        }
    }
}
