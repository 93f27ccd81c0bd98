package app.inject;

import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Dagger's provider wrapper under the decompiled name app.calendar.flows.Utils.wrapFlowWith calls it
 * by (the activity component's unscoped ids): the wrapped provider runs once a call site, as
 * dagger.internal.SingleCheck does.
 */
public final class DelegateFactory {
    public static Provider create(Provider provider) {
        return SingleCheck.provider(provider);
    }
}
