/*
 * Adapts a LocationManager call to FunctionWithThrowable: apply casts its argument to
 * LocationManager, so any other type throws ClassCastException, and passes it with the stored r_2
 * instance to one of two static r_2 methods.
 */
package location.function;

import android.location.LocationManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.location.impl.r_2;

public final class LocationProviderFunction implements FunctionWithThrowable {
    public final r_2 provider;
    public final int selector;

    public LocationProviderFunction(r_2 provider, int selector) {
        this.selector = selector;
        this.provider = provider;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.selector;
        r_2 provider = this.provider;
        LocationManager locationManager = (LocationManager) obj;
        // The selector picks which provider accessor handles the manager
        switch (i) {
            case 0:
                return r_2.b(provider, locationManager);
            // Every selector except 0 lands here, so 1 and -5 behave alike.
            default:
                return r_2.a(provider, locationManager);
        }
    }
}
