/*
 * Turns a click into a settings action for a QualitySettingsItem. The index given at construction
 * picks one of five singleton action objects, and onClick passes it to the owner's listener. One
 * class serves every choice, so each view needs its own instance with its own index.
 */
package app.quality.ui;

import android.view.View;

import app.media.Checks;
import app.settings.action.AutoPlayClick;
import app.settings.action.AutoSkipVideoFragmentsClick;
import app.settings.action.QualityHighClick;
import app.settings.action.QualityLowClick;
import app.settings.action.QualityMediumClick;

public final class ChoiceClickListener implements View.OnClickListener {
    /**
     * Set once per instance. Values 0 to 3 each map to a fixed action; every other value, such as
     * 4 or a negative number, takes the default branch.
     */
    public final int actionIndex;
    public final QualitySettingsItem owner;

    public ChoiceClickListener(QualitySettingsItem owner, int actionIndex) {
        this.actionIndex = actionIndex;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // For example, index 2 sends QualityHighClick, and index 9 sends
        // AutoSkipVideoFragmentsClick.
        switch (actionIndex) {
            case 0 -> {
                Checks.checkNotNullParameter(((QualitySettingsItem)owner), "this$0");
                ((QualitySettingsItem)owner).listener.invoke(QualityLowClick.INSTANCE);
            }
            case 1 -> {
                Checks.checkNotNullParameter(((QualitySettingsItem)owner), "this$0");
                ((QualitySettingsItem)owner).listener.invoke(QualityMediumClick.INSTANCE);
            }
            case 2 -> {
                Checks.checkNotNullParameter(((QualitySettingsItem)owner), "this$0");
                ((QualitySettingsItem)owner).listener.invoke(QualityHighClick.INSTANCE);
            }
            case 3 -> {
                Checks.checkNotNullParameter(((QualitySettingsItem)owner), "this$0");
                ((QualitySettingsItem)owner).listener.invoke(AutoPlayClick.INSTANCE);
            }
            default -> {
                Checks.checkNotNullParameter(((QualitySettingsItem)owner), "this$0");
                ((QualitySettingsItem)owner).listener.invoke(AutoSkipVideoFragmentsClick.INSTANCE);
            }
        }

    }
}
