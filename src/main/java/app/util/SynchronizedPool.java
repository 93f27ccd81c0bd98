package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link SimplePool} extension that is safe to use across threads.
 */
public final class SynchronizedPool<T> extends SimplePool<T> {

	public final Object lock = new Object();

	/**
	 * Creates a new instance.
	 *
	 * @param maxPoolSize The max pool size.
	 */
	public SynchronizedPool(int maxPoolSize) {
		super(maxPoolSize);
	}

	@Override
	public boolean release(T instance) {
		// Null is rejected before the lock is taken.
		Intrinsics.checkNotNullParameter(instance, "instance");
		// Acquire and release share this lock, so calls through them never interleave.
		synchronized (lock) {
			return super.release(instance);
		}
	}

	@Override
	public T acquire() {
		synchronized (lock) {
			return super.acquire();
		}
	}
}
