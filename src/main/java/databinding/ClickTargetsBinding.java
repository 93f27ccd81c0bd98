/*
 * Holds final references to the video settings row's views: three quality choices, each with a
 * frame, and two switch rows. It is built only through the constructor from views the caller has
 * already found, and getRoot returns the ConstraintLayout for BindingHolder.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import binding.BindingHolder;
import ru.bramemex.aniblast.custom_view.views.CheckableMaterialButton;

/**
 * View binding of the settings video row (quality_settings_item): the default quality, autoplay and auto-skip.
 * It stood nowhere; written from its row (the views it binds), in the form of the other bindings.
 */
public final class ClickTargetsBinding implements BindingHolder {
    public final ConstraintLayout root;
    /**
     * The quality choices, high, low and medium in that order, each matched by name to a frame
     * below.
     */
    public final CheckableMaterialButton highQualityButton;
    public final CheckableMaterialButton lowQualityButton;
    public final CheckableMaterialButton mediumQualityButton;
    public final FrameLayout highQualityFrame;
    public final FrameLayout lowQualityFrame;
    public final FrameLayout mediumQualityFrame;
    /**
     * The row containers for the autoplay and auto-skip switches that follow.
     */
    public final LinearLayout autoPlayContainer;
    public final LinearLayout autoSkipContainer;
    public final SwitchCompat autoPlaySwitch;
    public final SwitchCompat autoSkipSwitch;

    /**
     * Copies each argument into its field with no null check. The buttons share one type, as do
     * the three frames, the two containers and the two switches, so a swapped pair still compiles;
     * pass the arguments in field order.
     */
    public ClickTargetsBinding(ConstraintLayout root, CheckableMaterialButton highQualityButton, CheckableMaterialButton lowQualityButton, CheckableMaterialButton mediumQualityButton, FrameLayout highQualityFrame, FrameLayout lowQualityFrame, FrameLayout mediumQualityFrame, LinearLayout autoPlayContainer, LinearLayout autoSkipContainer, SwitchCompat autoPlaySwitch, SwitchCompat autoSkipSwitch) {
        this.root = root;
        this.highQualityButton = highQualityButton;
        this.lowQualityButton = lowQualityButton;
        this.mediumQualityButton = mediumQualityButton;
        this.highQualityFrame = highQualityFrame;
        this.lowQualityFrame = lowQualityFrame;
        this.mediumQualityFrame = mediumQualityFrame;
        this.autoPlayContainer = autoPlayContainer;
        this.autoSkipContainer = autoSkipContainer;
        this.autoPlaySwitch = autoPlaySwitch;
        this.autoSkipSwitch = autoSkipSwitch;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
