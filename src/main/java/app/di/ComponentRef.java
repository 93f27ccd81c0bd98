package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.HashSet;

import app.deeplink.TitlePageLinkBuilder;
import app.library.AnimeNewEpisodeSource;
import kotlin.jvm.functions.Function2;
import ru.bramemex.aniblast.notifications.new_episodes.NewEpisodesWorker;

/**
 * Provider 9 (ProviderFactory case 9): the new-episodes worker's assisted factory, which App's
 * worker factory (AniBlastApplicationBase's map, AppComponent.newEpisodesWorkerFactory) calls with
 * the worker's context and parameters. It stood nowhere; written from those callers.
 */
public final class ComponentRef implements Function2<Context, WorkerParameters, ListenableWorker> {
    public final ProviderFactory provider;

    public ComponentRef(ProviderFactory provider) {
        this.provider = provider;
    }

    @Override
    public ListenableWorker invoke(Context context, WorkerParameters parameters) {
        AppComponent c = provider.component;
        return new NewEpisodesWorker(context, parameters, c.createDownloadRepository(),
                new AnimeNewEpisodeSource((HashSet) c.getProvider10().get(), c.createSessionController()),
                (TitlePageLinkBuilder) c.getProvider31().get());
    }
}
