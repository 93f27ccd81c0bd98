package app.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.server.LifecycleBoundService;
import app.server.ServerBinder;

import ru.bramemex.aniblast.server_controller.BoundOwnServerService;

/**
 * ServerConnectionManager's connection to BoundOwnServerService: keeps the bound service (null
 * while unbound) and starts the own server once it is bound.
 */
public final class ServerServiceConnection implements ServiceConnection {
    public LifecycleBoundService boundService;

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        boundService = ((ServerBinder) binder).service;
        ((BoundOwnServerService) boundService).start();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        boundService = null;
    }
}
