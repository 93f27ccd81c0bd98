/*
 * An enum with one constant, NEW_EPISODES, whose channelId is the string "new_episodes";
 * getChannelId returns that string, and getEntries returns a list of all constants built once from
 * values() when the class loads.
 */
package app.notifications2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotificationChannelType {
    NEW_EPISODES("new_episodes");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final NotificationChannelTypeCompanion Companion = new NotificationChannelTypeCompanion();
    private final String channelId;

    NotificationChannelType(String channelId) {
        this.channelId = channelId;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getChannelId() {
        return channelId;
    }

    /** The Kotlin companion object; it has no members. */
    public static final class NotificationChannelTypeCompanion {
    }
}
