package app.evnelor.player;

import app.library.CoubPoller;
import app.library.ShikiLinkResolver;

import app.coroutines.context.e_2;

import coroutine.core.a_2;

import d7.i_2;

import J1.b_2;

import k7.p_2;

import w7.w_2;

import x7.B0_2;
import x7.K_2;

import X6.x_2;

public final class CoubFeedLoader extends i_2 implements p_2 {

    public Object receiver;
    public final CoubFeedBuilder feature;
    public final String url;

    public CoubFeedLoader(CoubFeedBuilder coubFeedFeature, String url, e_2 continuation) {
        super(2, continuation);
        this.feature = coubFeedFeature;
        this.url = url;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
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
        CoubFeedLoader coubFeedLoader = (CoubFeedLoader) create((w_2) obj, (e_2) obj2);
        x_2 unit = x_2.a;
        coubFeedLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 suspendState = a_2.COROUTINE_SUSPENDED;
        b_2.D0(obj);
        w_2 scope = (w_2) this.receiver;
        ShikiLinkResolver shikiLinker = (ShikiLinkResolver) this.feature.scheduler.service;
        // getClass throws NullPointerException if the service is null, so the failure happens
        // before any poller is built.
        shikiLinker.getClass();
        CoubPoller pollerOperator = new CoubPoller(this.url, shikiLinker, null);
        B0_2 coldFlow = new B0_2(pollerOperator);
        ReadyStateEmitter readyStateEmitter = new ReadyStateEmitter(scope, null);
        K_2 combinedFlow = new K_2(readyStateEmitter, coldFlow);
        // The chain is handed to the receiver scope rather than awaited, so this body never
        // suspends and always returns unit.
        b_2.g0(b_2.k0(new CoubResponseHandler(scope, null), combinedFlow), scope);
        return x_2.a;
    }
}
