package app.notifications3;

import enums.b_2;

import ru.bramemex.aniblast.domain.models.settings.SettingsItemType;

public abstract class SettingsItemTypes {
    /**
     * Built once, when the class is initialised, from every SettingsItemType constant.
     */
    public static final b_2 settingsItemTypes = E3.f_2.V(SettingsItemType.values());
}
