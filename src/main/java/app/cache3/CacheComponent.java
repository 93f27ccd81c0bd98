/*
 * Bundles the executor, backend configuration, store, serializer and scheduler that cache handling
 * needs, each set once in the constructor and exposed as a public final field.
 */
package app.cache3;

import app.backend.CacheBackends;
import app.runtime.CacheRuntime;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.cachestore.CacheStore;
import app.serialization.CacheSerializer;
import app.scheduling.CacheScheduler;

public final class CacheComponent implements CacheHandler {
	/**
	 * The logger takes CacheRuntime's class name, so its records appear under that runtime's
	 * logger name rather than this class's.
	 */
	public static final Logger LOGGER = Logger.getLogger(CacheRuntime.class.getName());

	public final CacheStore store;
	public final CacheScheduler scheduler;
	public final CacheBackends config;
	public final CacheSerializer serializer;
	public final Executor executor;

	public CacheComponent(Executor executor, CacheBackends config, CacheStore store, CacheSerializer serializer, CacheScheduler scheduler) {
		this.executor = executor;
		this.config = config;
		this.store = store;
		this.serializer = serializer;
		this.scheduler = scheduler;
	}

}
