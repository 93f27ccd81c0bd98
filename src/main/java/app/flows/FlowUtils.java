package app.flows;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/**
 * kotlinx.coroutines' flow helpers under the name the screen factory (app.ui.screens.ScreenViewModelFactory)
 * calls them by; each hands on to app.coroutines.CoroutineUtils.
 */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static Job launchIn(Flow<?> flow, CoroutineScope scope) {
        return app.coroutines.CoroutineUtils.launchIn(flow, scope);
    }

    /** flow.onEach(action) (action first, as the screen factory passes it). */
    public static <T> Flow<T> onEach(Function2 action, Flow<? extends T> flow) {
        return app.coroutines.CoroutineUtils.onEach(action, flow);
    }
}
