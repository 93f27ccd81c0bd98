package di;

import app.di.ActivityComponent;

/**
 * The video settings sheet's screen factory (Hilt's VideoSettingsScreenFactory, the primary of the
 * sheet's app.titles.TitleScreenDeps that ui.BaseHiltFragment injects): the activity component
 * whose providers give the sheet's handler its actions and player state (ScreenViewModelFactory's
 * default case). It stood nowhere; written from that injection and that case.
 */
public final class SettingsRepository {
    public final ActivityComponent component;

    public SettingsRepository(ActivityComponent component) {
        this.component = component;
    }
}
