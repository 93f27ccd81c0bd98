package app.di;

import app.download3.DownloadInjector;
import app.server.ServerInjector;
import ui.fragment.GeneratedComponent;
import download.VideoServiceInjector;

/**
 * Implements three injector interfaces and keeps only the AppComponent it was given.
 */
public final class AppServices implements GeneratedComponent, DownloadInjector, VideoServiceInjector,
        ServerInjector {
    public final AppComponent component;
    /** The same component under the name the download services' injection reads (ComponentService). */
    public final AppComponent appComponent;

    public AppServices(AppComponent component) {
        this.component = component;
        this.appComponent = component;
    }
}
