/*
 * Binder returned from onBind that lets a client reach the bound service through its service
 * field.
 */
package app.server;

import android.os.Binder;

public final class ServerBinder extends Binder {
    public final LifecycleBoundService service;

    public ServerBinder(LifecycleBoundService service) {
        this.service = service;
    }
}
