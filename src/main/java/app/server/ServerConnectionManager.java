/*
 * Starts and stops the server service by binding and unbinding it from the given context,
 * recording the result in serverBound. serverBound is null until the first start, TRUE after
 * startServer and FALSE after stopServer, so repeated starts or stops are ignored and a stop
 * before any start does nothing. Stopping asks the bound service to shut down, when the connection
 * currently holds one, before unbinding.
 */
package app.server;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.connection.ServerServiceConnection;
import kotlin.jvm.internal.Intrinsics;
import app.handlers.BroadcastHandler;

import ru.bramemex.aniblast.server_controller.BoundOwnServerService;

public final class ServerConnectionManager {
    public final ServerServiceConnection connection;
    public final Context context;
    public final BroadcastHandler statusReceiver;
    public Boolean serverBound;
    public final String tag;

    public ServerConnectionManager(Context context) {
        this.context = context;
        this.tag = ServerConnectionManager.class.getSimpleName();
        this.statusReceiver = new BroadcastHandler(7, this);
        this.connection = new ServerServiceConnection();
    }

    public final void startServer() {
        if (Intrinsics.areEqual(this.serverBound, Boolean.TRUE)) {
            return;
        }
        Log.i(this.tag, "Starting server");
        // Flag 1 is Context.BIND_AUTO_CREATE, so binding also creates the service when it is not
        // running.
        this.context.bindService(new Intent(this.context, (Class<?>) BoundOwnServerService.class), this.connection, 1);
        this.serverBound = Boolean.TRUE;
    }

    public final void stopServer() {
        if (Intrinsics.areEqual(this.serverBound, Boolean.FALSE) || this.serverBound == null) {
            return;
        }
        Log.i(this.tag, "Stopping server");
        ServerServiceConnection serverServiceConnection = this.connection;
        BoundOwnServerService boundOwnServerService = (BoundOwnServerService) serverServiceConnection.boundService;
        if (boundOwnServerService != null) {
            boundOwnServerService.shutdown();
        }
        // Unbinding happens even when no service has connected yet, so the binding made in
        // startServer is released either way.
        this.context.unbindService(serverServiceConnection);
        this.serverBound = Boolean.FALSE;
    }
}
