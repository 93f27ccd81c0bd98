/*
 * Gathers final references to every view of the appearance settings row, so screen code can reach
 * them as fields instead of searching the view tree each time. The constructor is the only way to
 * build it: the caller looks up each view and passes it in the fixed parameter order. The fields
 * are set once and never reassigned, and getRoot hands back the top ConstraintLayout for
 * BindingHolder. Nothing here inflates views, sets listeners or holds state beyond these
 * references.
 */
package databinding;

import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import binding.BindingHolder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import ru.bramemex.aniblast.custom_view.views.CheckableMaterialButton;

/**
 * View binding of the settings appearance row (appearance_settings_item): list or grid, the grid spans per orientation, the theme.
 * It stood nowhere; written from its row (the views it binds), in the form of the other bindings.
 */
public final class AppearanceSettingsBinding implements BindingHolder {
    /**
     * The row's top-level layout, which getRoot returns, so the caller must pass the row's own
     * root here and not one of its children.
     */
    public final ConstraintLayout root;
    /**
     * The grid and linear layout choices; which one shows as checked is set by the code using this
     * binding, not here.
     */
    public final CheckableMaterialButton btnAppearanceGrid;
    public final CheckableMaterialButton btnAppearanceLinear;
    /**
     * Two decrement and increment pairs for the grid span count, landscape first and then
     * portrait, matched by name to the fl frames and tv texts below.
     */
    public final MaterialButton btnGridSpanCountLandscapeDecrement;
    public final MaterialButton btnGridSpanCountLandscapeIncrement;
    public final MaterialButton btnGridSpanCountPortraitDecrement;
    public final MaterialButton btnGridSpanCountPortraitIncrement;
    /**
     * The three theme choices: light, night and system.
     */
    public final CheckableMaterialButton btnThemeLight;
    public final CheckableMaterialButton btnThemeNight;
    public final CheckableMaterialButton btnThemeSystem;
    /**
     * Nine FrameLayout fields, each named after one of the choice or stepper buttons above.
     */
    public final FrameLayout flAppearanceGridContainer;
    public final FrameLayout flAppearanceLinearContainer;
    public final FrameLayout flGridSpanCountLandscapeDecrement;
    public final FrameLayout flGridSpanCountLandscapeIncrement;
    public final FrameLayout flGridSpanCountPortraitDecrement;
    public final FrameLayout flGridSpanCountPortraitIncrement;
    public final FrameLayout flThemeLightContainer;
    public final FrameLayout flThemeNightContainer;
    public final FrameLayout flThemeSystemContainer;
    /**
     * A label text and a value text for each orientation, landscape first.
     */
    public final MaterialTextView tvGridSpanCountLandscape;
    public final MaterialTextView tvGridSpanCountLandscapeValue;
    public final MaterialTextView tvGridSpanCountPortrait;
    public final MaterialTextView tvGridSpanCountPortraitValue;

    /**
     * Stores each argument unchanged with no null check, so a view the caller failed to find shows
     * up only later, as a NullPointerException on first use. Nine FrameLayout parameters share a
     * type, as do four MaterialButton and four MaterialTextView parameters, so two swapped
     * arguments still compile; keep the call in the order the fields are declared.
     */
    public AppearanceSettingsBinding(ConstraintLayout root, CheckableMaterialButton btnAppearanceGrid, CheckableMaterialButton btnAppearanceLinear, MaterialButton btnGridSpanCountLandscapeDecrement, MaterialButton btnGridSpanCountLandscapeIncrement, MaterialButton btnGridSpanCountPortraitDecrement, MaterialButton btnGridSpanCountPortraitIncrement, CheckableMaterialButton btnThemeLight, CheckableMaterialButton btnThemeNight, CheckableMaterialButton btnThemeSystem, FrameLayout flAppearanceGridContainer, FrameLayout flAppearanceLinearContainer, FrameLayout flGridSpanCountLandscapeDecrement, FrameLayout flGridSpanCountLandscapeIncrement, FrameLayout flGridSpanCountPortraitDecrement, FrameLayout flGridSpanCountPortraitIncrement, FrameLayout flThemeLightContainer, FrameLayout flThemeNightContainer, FrameLayout flThemeSystemContainer, MaterialTextView tvGridSpanCountLandscape, MaterialTextView tvGridSpanCountLandscapeValue, MaterialTextView tvGridSpanCountPortrait, MaterialTextView tvGridSpanCountPortraitValue) {
        this.root = root;
        this.btnAppearanceGrid = btnAppearanceGrid;
        this.btnAppearanceLinear = btnAppearanceLinear;
        this.btnGridSpanCountLandscapeDecrement = btnGridSpanCountLandscapeDecrement;
        this.btnGridSpanCountLandscapeIncrement = btnGridSpanCountLandscapeIncrement;
        this.btnGridSpanCountPortraitDecrement = btnGridSpanCountPortraitDecrement;
        this.btnGridSpanCountPortraitIncrement = btnGridSpanCountPortraitIncrement;
        this.btnThemeLight = btnThemeLight;
        this.btnThemeNight = btnThemeNight;
        this.btnThemeSystem = btnThemeSystem;
        this.flAppearanceGridContainer = flAppearanceGridContainer;
        this.flAppearanceLinearContainer = flAppearanceLinearContainer;
        this.flGridSpanCountLandscapeDecrement = flGridSpanCountLandscapeDecrement;
        this.flGridSpanCountLandscapeIncrement = flGridSpanCountLandscapeIncrement;
        this.flGridSpanCountPortraitDecrement = flGridSpanCountPortraitDecrement;
        this.flGridSpanCountPortraitIncrement = flGridSpanCountPortraitIncrement;
        this.flThemeLightContainer = flThemeLightContainer;
        this.flThemeNightContainer = flThemeNightContainer;
        this.flThemeSystemContainer = flThemeSystemContainer;
        this.tvGridSpanCountLandscape = tvGridSpanCountLandscape;
        this.tvGridSpanCountLandscapeValue = tvGridSpanCountLandscapeValue;
        this.tvGridSpanCountPortrait = tvGridSpanCountPortrait;
        this.tvGridSpanCountPortraitValue = tvGridSpanCountPortraitValue;
    }

    /**
     * Returns the root typed as ConstraintLayout, so code holding this concrete class gets the
     * layout type without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
