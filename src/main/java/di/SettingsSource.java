package di;

import app.di.ActivityComponent;

/**
 * The video settings sheet's source factory (Hilt's VideoSettingsSourceFactory): the activity
 * component whose player state the sheet's action flow reads (ScreenViewModelFactory's default
 * case). It stood nowhere; written from ui.BaseHiltFragment's injection and that case.
 */
public final class SettingsSource {
    public final ActivityComponent component;

    public SettingsSource(ActivityComponent component) {
        this.component = component;
    }
}
