package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.functions.Function2;

/**
 * The WorkManager worker factory App hands on (getWorkManagerConfiguration): it builds a worker
 * through the assisted factory whose provider is kept under the worker's class name (provider 9's
 * ComponentRef for NewEpisodesWorker), and leaves other workers to WorkManager.
 */
public final class AppWorkerFactory extends WorkerFactory {
    public final Map<String, Provider<?>> factories;

    public AppWorkerFactory(Map<String, Provider<?>> factories) {
        this.factories = factories;
    }

    @Override
    public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters parameters) {
        Provider<?> provider = factories.get(workerClassName);
        return provider == null ? null
                : ((Function2<Context, WorkerParameters, ListenableWorker>) provider.get()).invoke(context, parameters);
    }
}
