/*
 * Exposes every Speed constant as a Kotlin EnumEntries list, built once when the class loads.
 */
package player.settings;

import ru.bramemex.aniblast.domain.models.settings.Speed;

public abstract class SpeedEntries {
    public static final kotlin.enums.EnumEntries speedEntries;

    static {
        speedEntries = kotlin.enums.EnumEntriesKt.enumEntries(Speed.values());
    }
}
