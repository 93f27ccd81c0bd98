package app.notifications2;

import enums.EnumEntryList;
import util.EnumEntryFactory;

/**
 * ENTRIES is built once from values() when the class loads, so getEntries returns the same object
 * on every call.
 */
public enum NotificationChannelType {
    NEW_EPISODES("new_episodes");

    private static final EnumEntryList ENTRIES = EnumEntryFactory.entriesOf(values());
    public static final NotificationChannelTypeCompanion Companion = new NotificationChannelTypeCompanion();
    private final String channelId;

    NotificationChannelType(String channelId) {
        this.channelId = channelId;
    }

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }

    public final String getChannelId() {
        return channelId;
    }
}
