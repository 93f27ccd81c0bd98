/*
 * Coroutine body run with the exit code the server stopped with, turning it into a connection
 * status on the service. Code 0 sets Disconnected; any other code logs an error and sets Failed.
 * invoke builds a fresh copy through create with the given continuation and runs it at once, so
 * each run keeps the same exit code and service.
 */
package app.server;

import android.util.Log;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.coroutines.CoroutineUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import network.state.ConnectionState;

import ru.bramemex.aniblast.server_controller.BoundOwnServerService;

public final class ServerStoppedHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BoundOwnServerService service;
    public final int exitCode;

    public ServerStoppedHandler(int exitCode, BoundOwnServerService boundOwnServerService, Continuation continuation) {
        super(2, continuation);
        this.exitCode = exitCode;
        this.service = boundOwnServerService;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ServerStoppedHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, so no status is set in that
        // case.
        CoroutineUtils.throwOnFailure(obj);
        BoundOwnServerService boundOwnServerService = this.service;
        int exitCode = this.exitCode;
        // Example: code 1 logs "Server stopped with code 1" and reports Failed, while code 0
        // reports Disconnected with no log line.
        if (exitCode != 0) {
            ConnectionState connectionState2 = BoundOwnServerService.status;
            Log.e("BoundOwnServerService", "Server stopped with code " + exitCode);
            BoundOwnServerService.onStatusChanged(boundOwnServerService, ConnectionState.Failed);
        } else {
            BoundOwnServerService.onStatusChanged(boundOwnServerService, ConnectionState.Disconnected);
        }
        // Finishes without suspending and returns Unit.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ServerStoppedHandler(this.exitCode, this.service, continuation);
    }
}
