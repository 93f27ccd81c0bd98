package app.di2;

import javax.inject.Provider;

/** An {@link Provider} that can be wrapped by {@link ScopedProvider#of}. */
public interface DelegatingProvider<T> extends Provider<T> {}
