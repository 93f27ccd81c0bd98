/*
 * Runs one fetch of a coub page at url inside a producer scope. A CoubPoller is built over the
 * link resolver from the feature's scheduler. ReadyStateEmitter fires once as collection starts,
 * and each response then goes to CoubResponseHandler. invokeSuspend only wires and launches this
 * flow and returns Unit without suspending.
 */
package app.evnelor.player;

import app.library.CoubPoller;
import app.library.ShikiLinkResolver;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.ProducerScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;

import ru.bramemex.aniblast.domain.models.shikimori.CoubResponse;

/**
 * The coub feed's next page (PositionChangedBlock, once the last row is focused): the page at the
 * feed's next link is fetched from Shikimori and comes in as CoubsLoading, then CoubsLoaded or
 * CoubsLoadingError, sent into the feed's action flow.
 */
public final class CoubFeedLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The producer scope for this run; create sets it and invokeSuspend reads it as the scope to
     * emit into and launch in.
     */
    public Object receiver;
    public final CoubFeedBuilder feature;
    public final String url;

    public CoubFeedLoader(CoubFeedBuilder coubFeedFeature, String url, Continuation continuation) {
        super(2, continuation);
        this.feature = coubFeedFeature;
        this.url = url;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance with the same feature and url, so two runs never share
        // a receiver.
        CoubFeedLoader coubFeedLoader = new CoubFeedLoader(
                this.feature,
                this.url,
                continuation
        );
        coubFeedLoader.receiver = obj;
        return coubFeedLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs straight away; Unit is returned whatever invokeSuspend gives back, which
        // is fine here because the body itself always ends by returning Unit.
        CoubFeedLoader coubFeedLoader = (CoubFeedLoader) create((ProducerScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coubFeedLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any poller or handler is built.
        ResultKt.throwOnFailure(obj);
        ProducerScope scope = (ProducerScope) this.receiver;
        ShikiLinkResolver shikiLinker = this.feature.scheduler.getService();
        // getClass throws NullPointerException when the resolver is null, so a missing service
        // fails before the poller takes it.
        shikiLinker.getClass();
        CoubPoller pollerOperator = new CoubPoller(this.url, shikiLinker);
        Flow coldFlow = pollerOperator.invoke();
        ReadyStateEmitter readyStateEmitter = new ReadyStateEmitter(scope);
        // onStart runs the emitter before the poller's first item, so the scope sees the ready
        // emission ahead of any response.
        Flow combinedFlow = FlowKt.onStart(coldFlow, (collector, continuation) -> readyStateEmitter.emit((Continuation) continuation));
        CoubResponseHandler handler = new CoubResponseHandler(scope);
        // launchIn starts collection as a child of scope and returns at once, so responses arrive
        // after invokeSuspend has returned and stop when the scope is cancelled.
        FlowKt.launchIn(FlowKt.onEach(combinedFlow, (response, continuation) -> handler.handle((CoubResponse) response, (Continuation) continuation)), scope);
        return Unit.INSTANCE;
    }
}
