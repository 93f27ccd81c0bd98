package app.di.manager;

import android.app.Service;

import app.di.AniBlastApplicationBase;
import app.di.AppComponent;
import app.di.AppServices;

/**
 * The component of a service (Hilt's service component manager): AppServices over the
 * application's AppComponent.
 */
public final class ComponentManager2 {
    public final Service service;

    public ComponentManager2(Service service) {
        this.service = service;
    }

    public Object get() {
        return new AppServices((AppComponent) ((AniBlastApplicationBase) service.getApplication()).getComponent());
    }
}
