/*
 * Exposes every SettingsItemType constant, in declaration order, as a list built once at class
 * load.
 */
package app.notifications3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import ru.bramemex.aniblast.domain.models.settings.SettingsItemType;

public abstract class SettingsItemTypes {
    public static final EnumEntries settingsItemTypes = EnumEntriesKt.enumEntries(SettingsItemType.values());
}
