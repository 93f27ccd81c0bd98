package app.di2;

import provider.InstanceProvider;

/** An {@link InstanceProvider} that can be wrapped by {@link ScopedProvider#of}. */
public interface DelegatingProvider<T> extends InstanceProvider<T> {}
