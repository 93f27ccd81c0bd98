/*
 * Builds one of two cache objects on demand from four injected providers, with the int id picking
 * which. Each call to get() asks all four providers, in field order, and returns a newly
 * constructed object.
 */
package app.cache3;

import android.content.Context;

import app.di2.DelegatingProvider;

import java.util.concurrent.Executor;

import app.cachestore.CacheConfig;
import app.cachestore.CacheContext;
import app.cachestore.CacheSession;
import app.cachestore.CacheStore;
import app.serialization.CacheSerializer;
import app.scheduling.CacheScheduler;
import app.monitoring.CacheMonitor;

import app.inject.Provider;

public final class CacheProvider implements DelegatingProvider {
	public final int id;

	/**
	 * The type each field yields depends on id: with id 0 this gives a Context, with any other id
	 * an Executor. The other three fields shift the same way.
	 */
	public final Provider contextProvider;

	public final Provider dataProvider;

	public final Provider storeProvider;

	public final Provider executorProvider;

	public CacheProvider(Provider contextProvider, Provider dataProvider,
											 DelegatingProvider storeProvider, Provider executorProvider, int id) {
		this.id = id;
		this.contextProvider = contextProvider;
		this.dataProvider = dataProvider;
		this.storeProvider = storeProvider;
		this.executorProvider = executorProvider;
	}

	// The id selects which object this provider builds.
	@Override
	public Object get() {
		switch (id) {
			// Gets a Context, a CacheSerializer and a CacheConfig and builds a CacheContext from
			// them. A provider returning the wrong type throws ClassCastException at its cast.
			case 0: {
				Context context = (Context) contextProvider.get();
				CacheSerializer serializer = (CacheSerializer) dataProvider.get();
				CacheConfig config = (CacheConfig) storeProvider.get();
				CacheMonitor monitor = (CacheMonitor) executorProvider.get();
				return new CacheContext(context, serializer, config);
			}
			// Every id other than 0 lands here and builds a CacheSession from an Executor,
			// serializer, store and scheduler.
			default: {
				Executor executor = (Executor) contextProvider.get();
				CacheSerializer serializer = (CacheSerializer) dataProvider.get();
				CacheStore store = (CacheStore) storeProvider.get();
				CacheScheduler scheduler = (CacheScheduler) executorProvider.get();
				return new CacheSession(executor, serializer, store, scheduler);
			}
		}
	}
}
