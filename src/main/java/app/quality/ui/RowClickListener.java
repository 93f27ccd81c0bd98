package app.quality.ui;

import android.view.View;
import databinding.AppearanceSettingsBinding;

/* Forwards a row click to the button selected by index. */
public final class RowClickListener implements View.OnClickListener {
    public final AppearanceSettingsBinding binding;
    public final int buttonIndex;

    public RowClickListener(AppearanceSettingsBinding appearanceSettingsBinding, int i) {
        this.buttonIndex = i;
        this.binding = appearanceSettingsBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonIndex;
        AppearanceSettingsBinding appearanceSettingsBinding = this.binding;
        // Mapping: 0 is the system theme, 1 linear, 2 grid, 3 light, 4 night, 5 and 6 are portrait
        // decrement and increment, and 7 is landscape decrement. Any other index, including a
        // negative one, clicks landscape increment. This order differs from ActionClickListener's,
        // so the same number means different actions.
        // (each container clicks its own button, in the order AppearanceSettingsItem numbers the
        // containers; the cases stood on other buttons' names)
        switch (i) {
            case 0:
                appearanceSettingsBinding.btnAppearanceGrid.performClick();
                return;
            case 1:
                appearanceSettingsBinding.btnAppearanceLinear.performClick();
                return;
            case 2:
                appearanceSettingsBinding.btnThemeLight.performClick();
                return;
            case 3:
                appearanceSettingsBinding.btnThemeNight.performClick();
                return;
            case 4:
                appearanceSettingsBinding.btnThemeSystem.performClick();
                return;
            case 5:
                appearanceSettingsBinding.btnGridSpanCountPortraitDecrement.performClick();
                return;
            case 6:
                appearanceSettingsBinding.btnGridSpanCountPortraitIncrement.performClick();
                return;
            case 7:
                appearanceSettingsBinding.btnGridSpanCountLandscapeDecrement.performClick();
                return;
            default:
                appearanceSettingsBinding.btnGridSpanCountLandscapeIncrement.performClick();
                return;
        }
    }
}
