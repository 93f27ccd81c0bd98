/*
 * Supplies the application's dependency graph and copies selected services from it into App's
 * fields once, at startup. Hilt's ApplicationComponentManager creates the AppComponent lazily, the
 * first time it is asked for. inject then pulls the notification manager, download use case,
 * settings reader, worker factory and server objects out of that component before
 * Application.onCreate runs.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import app.checks.NullChecks;
import app.dash.manifest.SwitchingProvider;
import app.collect.EntryChecks;
import app.component.GeneratedComponentSource;
import app.immutable.ImmutableArrayMap;
import java.util.Map;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import app.context.AppContextHolder;
import app.injection.AppInjector;
import app.server.ServerConnectionManager;
import app.server.ServerPreferences;
import app.titles5.SettingsReader;
import app.work.AppWorkerFactory;

import ru.bramemex.aniblast.App;

public abstract class AniBlastApplicationBase extends Application implements GeneratedComponentSource {
    /**
     * Set to true at the very start of inject, so later calls do nothing, even when the first call
     * threw partway through.
     */
    public boolean injected = false;
    /**
     * The lambda runs only on the first generatedComponent call; getComponent and inject both
     * reach the same instance through it.
     */
    public final ApplicationComponentManager componentHolder =
            new ApplicationComponentManager(() -> new AppComponent(new AppContextHolder(this)));

    @Override
    public final Object getComponent() {
        return componentHolder.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injecting before super.onCreate means the fields are already set for anything that runs
        // inside or after Application.onCreate.
        inject();
        super.onCreate();
    }

    /** Sets App's fields from the AppComponent, once (App.onCreate before its check; TestApp). */
    public final void inject() {
        if (!injected) {
            injected = true;
            // Alternating worker class name and its factory, read by the worker factory map.
            Object[] workerEntries = new Object[2];
            workerEntries[0] = "ru.bramemex.aniblast.notifications.new_episodes.NewEpisodesWorker";
            AppInjector injector = (AppInjector) componentHolder.generatedComponent();
            // The cast only succeeds when the running application is an App.
            App app = (App) this;
            AppComponent appComponent = (AppComponent) injector;
            app.aniBlastNotificationManager = (SwitchingProvider) appComponent.startupService.get();
            app.downloadUseCase = appComponent.createDownloadUseCase();
            Context context = appComponent.module.context;
            // A null context stops startup here, after aniBlastNotificationManager and downloadUseCase are
            // already assigned.
            NullChecks.checkProvided(context);
            app.settingsReader = (SettingsReader) appComponent.settingsReaderProvider.get();
            // The factory is stored into workerEntries[1] inside the argument itself, so the value
            // checked here and the value the map holds are the same object.
            EntryChecks.checkEntryNotNull("ru.bramemex.aniblast.notifications.new_episodes.NewEpisodesWorker",
                    workerEntries[1] = appComponent.newEpisodesWorkerFactory);
            // One pair only: the worker's class name maps to its factory.
            Map workerFactories = ImmutableArrayMap.create(1, workerEntries, null);
            app.workerFactory = new AppWorkerFactory(workerFactories);
            app.serverConnectionManager = (ServerConnectionManager) appComponent.serverConnectionManager.get();
            app.serverPreferences = (ServerPreferences) appComponent.serverPreferences.get();
        }
    }
}
