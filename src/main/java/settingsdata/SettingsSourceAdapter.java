package settingsdata;

import di.SettingsSource;

/**
 * The video settings sheet's source factory as its deps hold it (the SwitchingProvider over
 * VideoSettingsSourceFactory that ScreenViewModelFactory's default case reads). It stood nowhere;
 * written from ui.BaseHiltFragment's injection and that case.
 */
public final class SettingsSourceAdapter {
    public final SettingsSource source;

    public SettingsSourceAdapter(SettingsSource source) {
        this.source = source;
    }
}
