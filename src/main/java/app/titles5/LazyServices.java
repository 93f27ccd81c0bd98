package app.titles5;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlinx.coroutines.channels.BufferOverflow;
import app.state.ProviderLambda;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class LazyServices {

    /** The events sent when the remote config has been fetched. */
    public final Lazy<MutableSharedFlow<Unit>> primary;

    /** The read-only view of primary that the screens collect. */
    public final Lazy<SharedFlow<Unit>> secondary;

/**
 * Neither value is built here. Each is created on first access, and the secondary provider
 * receives this instance.
 */
public LazyServices() {
        primary = LazyKt.lazy(() -> SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST));
        secondary = (Lazy) LazyKt.lazy(new ProviderLambda(23, this));
        }
        }
