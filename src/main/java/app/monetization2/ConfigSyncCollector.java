/*
 * Suspend lambda that, given a flow sink, builds a config flow from the shared AdConfigBundle and
 * hands it, together with the sink, to ConfigFlowProducer and ConfigSyncSuspend, ending with
 * J1.b_2.g0 on the same sink. create makes a fresh instance per call and stores the sink in scope,
 * which invokeSuspend then reads, so create must run before invokeSuspend, as invoke does.
 */
package app.monetization2;

import X6.x_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.coroutine.Q_2;

import w7.w_2;

import x7.k_2;

import app.paging.H1_2;

public final class ConfigSyncCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;
    public final AdConfigBundle bundle;

    public ConfigSyncCollector(AdConfigBundle adConfigBundle, b7.e_2 continuation) {
        super(2, continuation);
        this.bundle = adConfigBundle;
    }

    @Override
    public final b7.e_2 create(Object obj, b7.e_2 continuation) {
        ConfigSyncCollector configSyncCollector = new ConfigSyncCollector(this.bundle, continuation);
        configSyncCollector.scope = obj;
        return configSyncCollector;
    }

    @Override
    public final Object invoke(Object flowSink, Object continuation) {
        ((ConfigSyncCollector) create((w_2) flowSink, (b7.e_2) continuation)).invokeSuspend(x_2.a);
        return x_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c7.a_2 object = c7.a_2.COROUTINE_SUSPENDED;
        J1.b_2.D0(obj);

        w_2 flowSink = (w_2) this.scope;
        AdConfigBundle adConfigBundle = this.bundle;
        // Dereferencing the bundle makes a null bundle fail here with NullPointerException before
        // any flow is built.
        adConfigBundle.getClass();

        ConfigFlowBlock configFlowBlock = new ConfigFlowBlock(adConfigBundle, 1, null);
        k_2 dispatchedFlow = J1.b_2.Y(l5.a_2.o(new x7.f_2(configFlowBlock)), Q_2.b);

        H1_2 comparator = J1.b_2.k0(
                new ConfigFlowProducer(0, flowSink),
                dispatchedFlow
        );

        J1.b_2.g0(J1.b_2.k0(new ConfigSyncSuspend(flowSink, null), comparator), flowSink);

        return x_2.a;
    }
}
