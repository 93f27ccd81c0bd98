package app.flows;

import app.titleinfo.RoutingCollector;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The flows' routing through app.titleinfo.RoutingCollector's modes (StepCollector's steps 1 and up:
 * mode = step - 1). It stood nowhere; written from its caller.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object collectAt(FlowCollector flowCollector, int mode, Flow flow, Continuation continuation) {
        return flow.collect(new RoutingCollector(flowCollector, mode), continuation);
    }
}
