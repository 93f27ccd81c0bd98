package di;

import app.di.ActivityComponent;

/**
 * The video settings sheet's store factory (Hilt's VideoSettingsFactory): the activity component
 * whose player state, episode query and actions the sheet's reducer and effects take
 * (ScreenViewModelFactory's default case). It stood nowhere; written from ui.BaseHiltFragment's
 * injection and that case.
 */
public final class SettingsFormatter {
    public final ActivityComponent component;

    public SettingsFormatter(ActivityComponent component) {
        this.component = component;
    }
}
