package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * The WorkManager worker factory App hands on (getWorkManagerConfiguration): it builds a worker
 * from the factory kept under the worker's class name, and leaves other workers to WorkManager.
 */
public final class AppWorkerFactory extends WorkerFactory {
    public final Map<String, Function2<Context, WorkerParameters, ListenableWorker>> factories;

    public AppWorkerFactory(Map<String, Function2<Context, WorkerParameters, ListenableWorker>> factories) {
        this.factories = factories;
    }

    @Override
    public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters parameters) {
        Function2<Context, WorkerParameters, ListenableWorker> factory = factories.get(workerClassName);
        return factory == null ? null : factory.invoke(context, parameters);
    }
}
