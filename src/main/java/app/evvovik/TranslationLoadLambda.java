/*
 * Runs, as a two-argument suspend lambda, the start of an EvvovikEpisodesLambda for one
 * translation, repository and query. create builds a fresh copy with the same captured values
 * bound to a scope; invoke builds that copy and runs its invokeSuspend at once; invokeSuspend
 * hands the stored scope and the new EvvovikEpisodesLambda to J1.a_2.b.
 */
package app.evvovik;

import X6.x_2;

import app.coroutines.context.e_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import ru.bramemex.aniblast.parsers.entity.EvvovikTranslation;

import app.coroutine.D_2;

public final class TranslationLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EvvovikTranslation translation;
    public final EvvovikRepository owner;
    public final String query;
    public Object scope;

    public TranslationLoadLambda(EvvovikTranslation translation, EvvovikRepository owner, String query, e_2 completion) {
        super(2, completion);
        this.translation = translation;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final e_2 create(Object scope, e_2 completion) {
        EvvovikRepository owner = this.owner;
        String query = this.query;
        TranslationLoadLambda lambda = new TranslationLoadLambda(translation, owner, query, completion);
        // The scope is kept on the copy, so each invocation has its own and invokeSuspend reads it
        // from there.
        lambda.scope = scope;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A scope that is not a D_2 or a completion that is not an e_2 throws ClassCastException
        // here.
        return ((TranslationLoadLambda) create((D_2) scope, (e_2) completion))
                .invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c7.a_2 phase = c7.a_2.COROUTINE_SUSPENDED;
        J1.b_2.D0(result);
        D_2 coroutine = (D_2) scope;
        // Returns whatever J1.a_2.b gives back for the EvvovikEpisodesLambda it starts.
        return J1.a_2.b(coroutine, null, new EvvovikEpisodesLambda(translation, owner, query, null), 3);
    }
}
