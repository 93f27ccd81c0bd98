package app.di;

import enums.EnumEntriesList;
import app.helpers.Dispatchers;
import app.notifications2.NotificationChannelType;

public abstract class TitleTypeValues {

    /**
     * Order follows NotificationChannelType.values(), which is declaration order.
     */
    public static final EnumEntriesList allTypes =
        Dispatchers.enumEntries(NotificationChannelType.values());
}
