/*
 * Holds every NotificationChannelType constant, in declaration order, as one EnumEntriesList built
 * at class load.
 */
package app.di;

import enums.EnumEntriesList;
import app.notifications2.NotificationChannelType;

public abstract class TitleTypeValues {

    public static final EnumEntriesList allTypes =
        new EnumEntriesList(NotificationChannelType.values());
}
