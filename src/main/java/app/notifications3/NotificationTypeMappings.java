/*
 * Maps NotificationChannelType ordinals to switch case numbers at class load: NEW_EPISODES gets 1,
 * and any other constant stays 0, the default case.
 */
package app.notifications3;

import app.notifications2.NotificationChannelType;

// Ordinal lookup table for switches over NotificationType.
public abstract class NotificationTypeMappings {
    public static final int[] $SwitchMap$notifications$NotificationType;

    static {
        int[] ordinals = new int[NotificationChannelType.values().length];
        try {
            ordinals[NotificationChannelType.NEW_EPISODES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$notifications$NotificationType = ordinals;
    }
}
