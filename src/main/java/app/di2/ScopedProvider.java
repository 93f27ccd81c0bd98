package app.di2;

import javax.inject.Provider;

/**
 * An {@link Provider} that asks its delegate once and then keeps returning the same
 * instance.
 *
 * <p>This implementation is thread-safe.
 */
public final class ScopedProvider<T> implements Provider<T> {
  /**
   * Sentinel distinct from any delegate result, so even a null result counts as set and is cached.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider<T> delegate;
  public volatile Object instance;

  public static <P extends DelegatingProvider<T>, T> Provider<T> of(P delegate) {
    // A provider that is already scoped is returned unwrapped, avoiding a second cache layer.
    if ((Object) delegate instanceof ScopedProvider) {
      return delegate;
    }
    ScopedProvider<T> provider = new ScopedProvider<>();
    provider.instance = UNINITIALIZED;
    provider.delegate = delegate;
    return provider;
  }

  /**
   * Returns the cached instance, or invokes the underlying delegate to get one.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final T get() {
    // Lock-free fast path: one volatile read, and the lock is taken only while still unset.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // Re-read, because the delegate may have re-entered get() on this thread (the monitor is
          // reentrant) and stored a value.
          Object currentInstance = instance;
          // The delegate re-entered this provider and a different instance was stored meanwhile.
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                + "different results: " + currentInstance + " & " + result + ". This "
                + "is likely due to a circular dependency.");
          }
          instance = result;
          // Once instance is set, get() no longer reaches the delegate, so the reference is
          // dropped.
          delegate = null;
        }
      }
    }
    return (T) result;
  }
}
