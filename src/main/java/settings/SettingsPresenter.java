package settings;

import di.SettingsFormatter;
import settingsdata.SettingsSourceAdapter;

/**
 * The second part of the video settings sheet's deps (the DependencyHolder that
 * ScreenViewModelFactory's default case reads: the source's adapter, then the store's factory).
 * It stood nowhere; written from ui.BaseHiltFragment's injection and that case.
 */
public final class SettingsPresenter {
    public final SettingsSourceAdapter adapter;
    public final SettingsFormatter formatter;

    public SettingsPresenter(SettingsSourceAdapter adapter, SettingsFormatter formatter) {
        this.adapter = adapter;
        this.formatter = formatter;
    }
}
