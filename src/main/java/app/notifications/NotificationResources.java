/*
 * Keeps the context and a LazyValue2 made by LazyHelpers.lazy from a SettingsDialogFactory that is
 * handed this object.
 */
package app.notifications;

import helpers.LazyHelpers;

import core.LazyValue2;

import android.content.Context;

import dialogs.SettingsDialogFactory;

public final class NotificationResources {
    public final Context context;
    public final LazyValue2 lazyHelper;

    public NotificationResources(Context context) {
        this.context = context;
        this.lazyHelper = LazyHelpers.lazy(new SettingsDialogFactory(10, this));
    }
}
