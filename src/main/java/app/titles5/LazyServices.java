package app.titles5;

import app.util.CloseableKt;

import app.base.LazyValue2;

import app.state.ProviderLambda;

public final class LazyServices {

    public final LazyValue2 primary;

    public final LazyValue2 secondary;

/**
 * Neither value is built here. Each is created on first access, and the secondary provider
 * receives this instance.
 */
public LazyServices() {
        primary = CloseableKt.lazy(DefaultSupplier.INSTANCE);
        secondary = CloseableKt.lazy(new ProviderLambda(23, this));
        }
        }
