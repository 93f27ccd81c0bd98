/*
 * Maps each NotificationChannelType ordinal to a switch case number: NEW_EPISODES gets 1, every
 * other constant 0. The catch skips a constant missing at runtime.
 */
package app.di;

import app.notifications2.NotificationChannelType;

public abstract class TitleTypeOrdinalMap {

    public static final int[] $SwitchMap$app$notifications2$NotificationChannelType;

    static {
        int[] table = new int[NotificationChannelType.values().length];
        try {
            table[NotificationChannelType.NEW_EPISODES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$notifications2$NotificationChannelType = table;
    }
}
