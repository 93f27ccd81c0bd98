/*
 * Coroutine body that loads a poster url into a Bitmap with Glide and returns null instead of
 * throwing when the load fails. create binds a fresh copy to a scope, and invoke runs that copy at
 * once. invokeSuspend blocks on a future, so it never returns a suspension marker.
 */
package app.notifications;

import request.RequestFutureTarget;

import executors.Executors;

import core.Failure;

import kotlin.Unit;

import android.content.Context;
import android.graphics.Bitmap;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.coroutines.CoroutineUtils;

import kotlin.jvm.functions.Function2;

import ru.bramemex.aniblast.notifications.new_episodes.NewEpisodesWorker;

import ui.widgets.GlideRequest;

import ui.widgets.GlideRequests;

public final class LoadPosterBitmap extends SuspendLambda implements Function2 {
    public Object scope;
    public final NewEpisodesWorker worker;
    public final String posterUrl;

    public LoadPosterBitmap(NewEpisodesWorker newEpisodesWorker, String str, Continuation continuation) {
        super(2, continuation);
        this.worker = newEpisodesWorker;
        this.posterUrl = str;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        LoadPosterBitmap loadPosterBitmap = new LoadPosterBitmap(this.worker, this.posterUrl, completion);
        loadPosterBitmap.scope = scope;
        return loadPosterBitmap;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        // Each call builds a new instance, so one LoadPosterBitmap can be started more than once
        // without sharing scope.
        return ((LoadPosterBitmap) this.create((CoroutineScope) object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objD;
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        NewEpisodesWorker newEpisodesWorker = this.worker;
        String str = this.posterUrl;
        try {
            Context context = newEpisodesWorker.context;
            // Uses the worker's context to get a request manager and asks for a bitmap of
            // posterUrl with the applied options.
            RequestBuilder requestBuilder = (GlideRequest) ((GlideRequests) Glide.getRetriever(context).get(context)).asBitmap().applyOptions().load(str);
            RequestFutureTarget future = new RequestFutureTarget();
            // The future serves as both target and listener, and the direct executor delivers
            // callbacks on whichever thread finishes the load.
            requestBuilder.into(future, future, requestBuilder, Executors.DIRECT_EXECUTOR);
            // get() blocks this thread until the load ends; an error here or earlier is caught
            // below and turned into a Failure.
            objD = (Bitmap) future.get();
        } catch (Throwable th) {
            objD = CoroutineUtils.createFailure(th);
        }
        // A failed load yields null instead of the bitmap.
        return objD instanceof Failure ? null : objD;
    }
}
