/*
 * Builds and binds one settings row with a grid or linear appearance choice, a light, night or
 * system theme choice, and two grid-span steppers, one for portrait and one for landscape. Each
 * instance is a fixed snapshot of these settings. The list's diffing uses isSameAs,
 * hasSameContentAs and getChangePayload to decide whether to rebind the row and how.
 * initializeViewBinding turns the inflated view into an AppearanceSettingsBinding. Each bind call
 * then reattaches the click listeners and sets check states, visibility and enabled state through
 * updateThemeViews, updateGridSpanViews and setupStepper. The partial bind uses the payload names
 * to redo only the groups whose fields changed.
 */
package app.quality.ui;

import lists.ListUtils;

import collections.CollectionUtils2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.media.NullChecks;
import app.notifications3.SettingsActionHandler;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import callbacks.ActionCallback;

import ru.bramemex.aniblast.custom_view.views.CheckableMaterialButton;
import ru.bramemex.aniblast.domain.models.settings.AppearanceType;
import ru.bramemex.aniblast.domain.models.settings.ThemeType;

import binding.BindingHolder;
import views.ViewBinder;
import com.xwray.groupie.Item;
import items.AbstractBindingItem;
import databinding.AppearanceSettingsBinding;

/**
 * Every field is final, so a changed setting arrives as a new item rather than as a mutation. The
 * button listeners attached in bindClickListeners capture whichever instance was bound last.
 */
public final class AppearanceSettingsItem extends AbstractBindingItem<BindingHolder> {
    public final AppearanceType appearanceType;
    /**
     * Current portrait span. It is shown as text in the portrait stepper and checked against
     * portraitMin and portraitMax to enable that stepper's controls.
     */
    public final int gridSpanPortrait;
    public final int gridSpanLandscape;
    /**
     * When false, all eight stepper views (two titles, two values, four button frames) are set to
     * GONE and the stepper values and enabled state are not refreshed.
     */
    public final boolean gridSpanVisible;
    public final ThemeType themeType;
    /**
     * Limits for gridSpanPortrait. The decrement control is disabled once the value is at or below
     * portraitMin, and the increment control once it is at or above portraitMax.
     */
    public final int portraitMin;
    public final int portraitMax;
    /**
     * Same limits for gridSpanLandscape, applied by the landscape stepper.
     */
    public final int landscapeMin;
    public final int landscapeMax;
    public final ActionCallback listener;

    /**
     * Parameters arrive grouped by orientation (span, min, max for portrait, then the same for
     * landscape), which differs from the field order. All six are int, so a call that swaps them
     * still compiles; callers must keep this order.
     */
    public AppearanceSettingsItem(AppearanceType appearanceType, int gridSpanPortrait, int portraitMin,
                                  int portraitMax, int gridSpanLandscape, int landscapeMin, int landscapeMax,
                                  boolean gridSpanVisible, ThemeType themeType, SettingsActionHandler listener) {
        this.appearanceType = appearanceType;
        this.gridSpanPortrait = gridSpanPortrait;
        this.portraitMin = portraitMin;
        this.portraitMax = portraitMax;
        this.gridSpanLandscape = gridSpanLandscape;
        this.landscapeMin = landscapeMin;
        this.landscapeMax = landscapeMax;
        this.gridSpanVisible = gridSpanVisible;
        this.themeType = themeType;
        this.listener = listener;
    }

    // Layout resource of this item, also used as its view type.
    @Override
    public int getLayout() {
        return 2131558508;
    }

    /**
     * Compares the nine setting fields but not listener. Two items that differ only in their
     * callback therefore count as equal content and are not rebound.
     */
    @Override
    public boolean hasSameContentAs(Item newItem) {
        // An item of any other type never has the same content.
        if (!(newItem instanceof AppearanceSettingsItem)) {
            return false;
        }
        var other = (AppearanceSettingsItem) newItem;
        return other.appearanceType == appearanceType
                && other.themeType == themeType
                && other.gridSpanPortrait == gridSpanPortrait
                && other.portraitMin == portraitMin
                && other.portraitMax == portraitMax
                && other.gridSpanLandscape == gridSpanLandscape
                && other.landscapeMin == landscapeMin
                && other.landscapeMax == landscapeMax
                && other.gridSpanVisible == gridSpanVisible;
    }

    /**
     * Any two AppearanceSettingsItem instances count as the same row. A settings change is
     * therefore seen as an update of the existing row, which goes through getChangePayload, rather
     * than as a removal plus an insertion.
     */
    @Override
    public boolean isSameAs(Item newItem) {
        return newItem instanceof AppearanceSettingsItem;
    }

    // Collects the kinds of change so that only the affected views get rebound.
    @Override
    public Object getChangePayload(Item newItem) {
        if (!(newItem instanceof AppearanceSettingsItem)) {
            return null;
        }
        // These key strings must match the ones the partial bind looks for. A misspelt key would
        // make the list non-empty while matching nothing, so only the listeners would be
        // refreshed.
        var payloads = new ArrayList<String>();
        var other = (AppearanceSettingsItem) newItem;
        // Example: switching from LINEAR to GRID while the theme goes from LIGHT to NIGHT yields
        // APPEARANCE_TYPE_CHANGE, then THEME_TYPE_CHANGE.
        if (appearanceType != other.appearanceType) {
            payloads.add("APPEARANCE_TYPE_CHANGE");
        }
        if (themeType != other.themeType) {
            payloads.add("THEME_TYPE_CHANGE");
        }
        // All six stepper numbers share one key because updateGridSpanViews redraws both steppers
        // together. For example, raising gridSpanPortrait from 3 to 4 with nothing else changed
        // gives only GRID_SPAN_COUNT_CHANGE.
        if (gridSpanPortrait != other.gridSpanPortrait
                || portraitMin != other.portraitMin
                || portraitMax != other.portraitMax
                || gridSpanLandscape != other.gridSpanLandscape
                || landscapeMin != other.landscapeMin
                || landscapeMax != other.landscapeMax) {
            payloads.add("GRID_SPAN_COUNT_CHANGE");
        }
        return ListUtils.toListOrNull(payloads);
    }

    @Override
    public void bind(BindingHolder holder, int position) {
        // The holder must be the AppearanceSettingsBinding produced by initializeViewBinding. Any
        // other BindingHolder fails here with ClassCastException.
        var vb = (AppearanceSettingsBinding) holder;
        NullChecks.requireNonNullParameter(vb, "viewBinding");
        // Listeners are attached on every bind because the button listeners hold this item.
        // Rebinding a recycled view with a newer item replaces listeners that still pointed at the
        // older one.
        bindClickListeners(vb);
        // Exactly one appearance button is checked for GRID or LINEAR. Any other value, including
        // null, leaves both unchecked.
        boolean isGridAppearance = appearanceType == AppearanceType.GRID;
        vb.btnAppearanceGrid.setChecked(isGridAppearance);
        boolean isLinearAppearance = appearanceType == AppearanceType.LINEAR;
        vb.btnAppearanceLinear.setChecked(isLinearAppearance);
        // Stepper state is computed from the item's fields, not from the buttons just checked, so
        // this call's position relative to the lines above does not change its result.
        updateGridSpanViews(vb);
        updateThemeViews(vb);
    }

    @Override
    public void bind(BindingHolder holder, int position, List payloads) {
        // Same cast requirement as in the full bind.
        var vb = (AppearanceSettingsBinding) holder;
        NullChecks.requireNonNullParameter(vb, "viewBinding");
        NullChecks.requireNonNullParameter(payloads, "payloads");
        // Every payload is read. No non-empty List among them, including null, falls back to a
        // full bind.
        var changedObj = CollectionUtils2.payloadKeys(payloads);
        // The cast to List<?> lets contains be called with the String keys, which compares them
        // with equals.
        var changeList = changedObj instanceof List<?> ? (List<?>) changedObj : null;
        if (changeList == null || changeList.isEmpty()) {
            bind(vb, position);
            return;
        }
        // This runs before any partial update so that the button listeners capture the new item
        // even when only one group of views is redrawn.
        bindClickListeners(vb);
        if (changeList.contains("THEME_TYPE_CHANGE")) {
            updateThemeViews(vb);
        }
        // An appearance change also refreshes the steppers because their enabled state depends on
        // GRID. Going from GRID to LINEAR with unchanged spans sends only APPEARANCE_TYPE_CHANGE,
        // yet both steppers must become disabled and dimmed.
        if (changeList.contains("APPEARANCE_TYPE_CHANGE")) {
            boolean isGridAppearance = appearanceType == AppearanceType.GRID;
            vb.btnAppearanceGrid.setChecked(isGridAppearance);
            boolean isLinearAppearance = appearanceType == AppearanceType.LINEAR;
            vb.btnAppearanceLinear.setChecked(isLinearAppearance);
            updateGridSpanViews(vb);
        }
        // When both keys are present, updateGridSpanViews runs twice. The second run sets the same
        // state from the same fields.
        if (changeList.contains("GRID_SPAN_COUNT_CHANGE")) {
            updateGridSpanViews(vb);
        }
    }

    // Looks up every required child view and fails with the id name of the first missing one.
    @Override
    public BindingHolder initializeViewBinding(View view) {
        NullChecks.requireNonNullParameter(view, "view");
        // resId always holds the id currently being looked up. When a lookup returns null, the
        // code after the nested checks can then name that exact view.
        int resId = 2131361955;
        // Lookups run in a fixed order and stop at the first missing view. Each cast assumes the
        // layout gives that id the matching widget type, otherwise a ClassCastException is thrown.
        CheckableMaterialButton btnAppearanceGrid = (CheckableMaterialButton) ViewBinder.findChildView(resId, view);
        if (btnAppearanceGrid != null) {
            resId = 2131361956;
            CheckableMaterialButton btnAppearanceLinear = (CheckableMaterialButton) ViewBinder.findChildView(resId, view);
            if (btnAppearanceLinear != null) {
                resId = 2131361966;
                MaterialButton btnGridSpanCountLandscapeDecrement = (MaterialButton) ViewBinder.findChildView(resId, view);
                if (btnGridSpanCountLandscapeDecrement != null) {
                    resId = 2131361967;
                    MaterialButton btnGridSpanCountLandscapeIncrement = (MaterialButton) ViewBinder.findChildView(resId, view);
                    if (btnGridSpanCountLandscapeIncrement != null) {
                        resId = 2131361968;
                        MaterialButton btnGridSpanCountPortraitDecrement = (MaterialButton) ViewBinder.findChildView(resId, view);
                        if (btnGridSpanCountPortraitDecrement != null) {
                            resId = 2131361969;
                            MaterialButton btnGridSpanCountPortraitIncrement = (MaterialButton) ViewBinder.findChildView(resId, view);
                            if (btnGridSpanCountPortraitIncrement != null) {
                                resId = 2131361970;
                                CheckableMaterialButton btnThemeLight = (CheckableMaterialButton) ViewBinder.findChildView(resId, view);
                                if (btnThemeLight != null) {
                                    resId = 2131361974;
                                    CheckableMaterialButton btnThemeNight = (CheckableMaterialButton) ViewBinder.findChildView(resId, view);
                                    if (btnThemeNight != null) {
                                        resId = 2131361982;
                                        CheckableMaterialButton btnThemeSystem = (CheckableMaterialButton) ViewBinder.findChildView(resId, view);
                                        if (btnThemeSystem != null) {
                                            resId = 2131362201;
                                            FrameLayout flAppearanceGridContainer = (FrameLayout) ViewBinder.findChildView(resId, view);
                                            if (flAppearanceGridContainer != null) {
                                                resId = 2131362202;
                                                FrameLayout flAppearanceLinearContainer = (FrameLayout) ViewBinder.findChildView(resId, view);
                                                if (flAppearanceLinearContainer != null) {
                                                    resId = 2131362216;
                                                    FrameLayout flGridSpanCountLandscapeDecrement = (FrameLayout) ViewBinder.findChildView(resId, view);
                                                    if (flGridSpanCountLandscapeDecrement != null) {
                                                        resId = 2131362217;
                                                        FrameLayout flGridSpanCountLandscapeIncrement = (FrameLayout) ViewBinder.findChildView(resId, view);
                                                        if (flGridSpanCountLandscapeIncrement != null) {
                                                            resId = 2131362218;
                                                            FrameLayout flGridSpanCountPortraitDecrement = (FrameLayout) ViewBinder.findChildView(resId, view);
                                                            if (flGridSpanCountPortraitDecrement != null) {
                                                                resId = 2131362219;
                                                                FrameLayout flGridSpanCountPortraitIncrement = (FrameLayout) ViewBinder.findChildView(resId, view);
                                                                if (flGridSpanCountPortraitIncrement != null) {
                                                                    resId = 2131362221;
                                                                    FrameLayout flThemeLightContainer = (FrameLayout) ViewBinder.findChildView(resId, view);
                                                                    if (flThemeLightContainer != null) {
                                                                        resId = 2131362224;
                                                                        FrameLayout flThemeNightContainer = (FrameLayout) ViewBinder.findChildView(resId, view);
                                                                        if (flThemeNightContainer != null) {
                                                                            resId = 2131362237;
                                                                            FrameLayout flThemeSystemContainer = (FrameLayout) ViewBinder.findChildView(resId, view);
                                                                            if (flThemeSystemContainer != null) {
                                                                                resId = 2131362264;
                                                                                // This Guideline, and the three MaterialTextViews
                                                                                // that are checked without being kept in a variable,
                                                                                // must exist, but they are not passed into the
                                                                                // binding.
                                                                                if ((Guideline) ViewBinder.findChildView(resId, view) != null) {
                                                                                    resId = 2131362858;
                                                                                    if ((MaterialTextView) ViewBinder.findChildView(resId, view) != null) {
                                                                                        resId = 2131362902;
                                                                                        MaterialTextView tvGridSpanCountLandscape = (MaterialTextView) ViewBinder.findChildView(resId, view);
                                                                                        if (tvGridSpanCountLandscape != null) {
                                                                                            resId = 2131362903;
                                                                                            MaterialTextView tvGridSpanCountLandscapeValue = (MaterialTextView) ViewBinder.findChildView(resId, view);
                                                                                            if (tvGridSpanCountLandscapeValue != null) {
                                                                                                resId = 2131362904;
                                                                                                MaterialTextView tvGridSpanCountPortrait = (MaterialTextView) ViewBinder.findChildView(resId, view);
                                                                                                if (tvGridSpanCountPortrait != null) {
                                                                                                    resId = 2131362905;
                                                                                                    MaterialTextView tvGridSpanCountPortraitValue = (MaterialTextView) ViewBinder.findChildView(resId, view);
                                                                                                    if (tvGridSpanCountPortraitValue != null) {
                                                                                                        resId = 2131362957;
                                                                                                        if ((MaterialTextView) ViewBinder.findChildView(resId, view) != null) {
                                                                                                            resId = 2131362960;
                                                                                                            if ((MaterialTextView) ViewBinder.findChildView(resId, view) != null) {
                                                                                                                // The root view itself is cast to ConstraintLayout,
                                                                                                                // so the layout's top element must be one.
                                                                                                                return new AppearanceSettingsBinding((ConstraintLayout) view, btnAppearanceGrid,
                                                                                                                        btnAppearanceLinear, btnGridSpanCountLandscapeDecrement, btnGridSpanCountLandscapeIncrement,
                                                                                                                        btnGridSpanCountPortraitDecrement, btnGridSpanCountPortraitIncrement, btnThemeLight,
                                                                                                                        btnThemeNight, btnThemeSystem, flAppearanceGridContainer, flAppearanceLinearContainer,
                                                                                                                        flGridSpanCountLandscapeDecrement, flGridSpanCountLandscapeIncrement,
                                                                                                                        flGridSpanCountPortraitDecrement, flGridSpanCountPortraitIncrement,
                                                                                                                        flThemeLightContainer, flThemeNightContainer,
                                                                                                                        flThemeSystemContainer, tvGridSpanCountLandscape,
                                                                                                                        tvGridSpanCountLandscapeValue, tvGridSpanCountPortrait,
                                                                                                                        tvGridSpanCountPortraitValue);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the failing numeric
        // id into its resource name for the message.
        var resourceName = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Wires each of the nine tappable frames to a RowClickListener that holds the binding, and
     * each of the nine buttons to an ActionClickListener that holds this item, each with an index.
     */
    public final void bindClickListeners(AppearanceSettingsBinding vb) {
        // Row listeners are numbered 0 to 8 in this order: grid frame, linear frame, the three
        // theme frames, then the four stepper frames.
        RowClickListener listener1 = new RowClickListener(vb, 0);
        vb.flAppearanceGridContainer.setOnClickListener(listener1);
        RowClickListener listener2 = new RowClickListener(vb, 1);
        vb.flAppearanceLinearContainer.setOnClickListener(listener2);
        RowClickListener listener3 = new RowClickListener(vb, 2);
        vb.flThemeLightContainer.setOnClickListener(listener3);
        RowClickListener listener4 = new RowClickListener(vb, 3);
        vb.flThemeNightContainer.setOnClickListener(listener4);
        RowClickListener listener5 = new RowClickListener(vb, 4);
        vb.flThemeSystemContainer.setOnClickListener(listener5);
        // Stepper frames use 5 to 8 in this order: portrait decrement, portrait increment,
        // landscape decrement, landscape increment.
        RowClickListener listener6 = new RowClickListener(vb, 5);
        vb.flGridSpanCountPortraitDecrement.setOnClickListener(listener6);
        RowClickListener listener7 = new RowClickListener(vb, 6);
        vb.flGridSpanCountPortraitIncrement.setOnClickListener(listener7);
        RowClickListener listener8 = new RowClickListener(vb, 7);
        vb.flGridSpanCountLandscapeDecrement.setOnClickListener(listener8);
        RowClickListener listener9 = new RowClickListener(vb, 8);
        vb.flGridSpanCountLandscapeIncrement.setOnClickListener(listener9);
        // (the buttons' indexes as ActionClickListener reads them: 0 linear, 1 grid, 2 to 4 the themes,
        // 5 to 8 the span steppers; they stood one off)
        ActionClickListener listener10 = new ActionClickListener(this, 1);
        vb.btnAppearanceGrid.setOnClickListener(listener10);
        ActionClickListener listener11 = new ActionClickListener(this, 0);
        vb.btnAppearanceLinear.setOnClickListener(listener11);
        // Theme buttons take the same indexes 2, 3 and 4 as their container frames.
        ActionClickListener listener12 = new ActionClickListener(this, 2);
        vb.btnThemeLight.setOnClickListener(listener12);
        ActionClickListener listener13 = new ActionClickListener(this, 3);
        vb.btnThemeNight.setOnClickListener(listener13);
        ActionClickListener listener14 = new ActionClickListener(this, 4);
        vb.btnThemeSystem.setOnClickListener(listener14);
        // The stepper buttons reuse 5 to 8 in the same order as their frames.
        ActionClickListener listener15 = new ActionClickListener(this, 5);
        vb.btnGridSpanCountPortraitDecrement.setOnClickListener(listener15);
        ActionClickListener listener16 = new ActionClickListener(this, 6);
        vb.btnGridSpanCountPortraitIncrement.setOnClickListener(listener16);
        ActionClickListener listener17 = new ActionClickListener(this, 7);
        vb.btnGridSpanCountLandscapeDecrement.setOnClickListener(listener17);
        ActionClickListener listener18 = new ActionClickListener(this, 8);
        vb.btnGridSpanCountLandscapeIncrement.setOnClickListener(listener18);
    }

    /**
     * Shows or hides the whole stepper block according to gridSpanVisible. Only when the block is
     * shown does it refresh both steppers through setupStepper.
     */
    public final void updateGridSpanViews(AppearanceSettingsBinding vb) {
        boolean visible = gridSpanVisible;
        MaterialTextView portraitTitle = vb.tvGridSpanCountPortrait;
        NullChecks.requireNonNullValue(portraitTitle, "tvGridSpanCountPortrait");
        // 0 and 8 are View.VISIBLE and View.GONE. GONE also removes the views from layout, so the
        // row gets shorter when the steppers are hidden.
        portraitTitle.setVisibility(visible ? 0 : 8);
        MaterialTextView portraitValue = vb.tvGridSpanCountPortraitValue;
        NullChecks.requireNonNullValue(portraitValue, "tvGridSpanCountPortraitValue");
        portraitValue.setVisibility(visible ? 0 : 8);
        FrameLayout portraitDecrement = vb.flGridSpanCountPortraitDecrement;
        NullChecks.requireNonNullValue(portraitDecrement, "flGridSpanCountPortraitDecrement");
        portraitDecrement.setVisibility(visible ? 0 : 8);
        FrameLayout portraitIncrement = vb.flGridSpanCountPortraitIncrement;
        NullChecks.requireNonNullValue(portraitIncrement, "flGridSpanCountPortraitIncrement");
        portraitIncrement.setVisibility(visible ? 0 : 8);
        MaterialTextView landscapeTitle = vb.tvGridSpanCountLandscape;
        NullChecks.requireNonNullValue(landscapeTitle, "tvGridSpanCountLandscape");
        landscapeTitle.setVisibility(visible ? 0 : 8);
        MaterialTextView landscapeValue = vb.tvGridSpanCountLandscapeValue;
        NullChecks.requireNonNullValue(landscapeValue, "tvGridSpanCountLandscapeValue");
        landscapeValue.setVisibility(visible ? 0 : 8);
        FrameLayout landscapeDecrement = vb.flGridSpanCountLandscapeDecrement;
        NullChecks.requireNonNullValue(landscapeDecrement, "flGridSpanCountLandscapeDecrement");
        landscapeDecrement.setVisibility(visible ? 0 : 8);
        FrameLayout landscapeIncrement = vb.flGridSpanCountLandscapeIncrement;
        NullChecks.requireNonNullValue(landscapeIncrement, "flGridSpanCountLandscapeIncrement");
        landscapeIncrement.setVisibility(visible ? 0 : 8);
        // While the block is hidden, the stepper text and enabled state are left as they were.
        // They are recomputed on the next call made with gridSpanVisible true.
        if (!visible) {
            return;
        }
        // Outside GRID mode the steppers stay visible but are disabled. Example: LINEAR with span
        // 3 in range 1 to 5 still shows 3, but both controls are disabled and drawn at alpha 0.4.
        boolean sectionEnabled = appearanceType == AppearanceType.GRID;
        var tvGridSpanCountPortrait = vb.tvGridSpanCountPortrait;
        NullChecks.requireNonNullValue(tvGridSpanCountPortrait, "tvGridSpanCountPortrait");
        var btnGridSpanCountPortraitDecrement = vb.btnGridSpanCountPortraitDecrement;
        NullChecks.requireNonNullValue(btnGridSpanCountPortraitDecrement, "btnGridSpanCountPortraitDecrement");
        var btnGridSpanCountPortraitIncrement = vb.btnGridSpanCountPortraitIncrement;
        NullChecks.requireNonNullValue(btnGridSpanCountPortraitIncrement, "btnGridSpanCountPortraitIncrement");
        // Each frame and its button are passed separately because setupStepper disables both but
        // dims only the frame.
        setupStepper(tvGridSpanCountPortrait, portraitValue, portraitDecrement, btnGridSpanCountPortraitDecrement,
                portraitIncrement, btnGridSpanCountPortraitIncrement,
                gridSpanPortrait, portraitMin, portraitMax, sectionEnabled);
        var btnGridSpanCountLandscapeDecrement = vb.btnGridSpanCountLandscapeDecrement;
        NullChecks.requireNonNullValue(btnGridSpanCountLandscapeDecrement, "btnGridSpanCountLandscapeDecrement");
        var btnGridSpanCountLandscapeIncrement = vb.btnGridSpanCountLandscapeIncrement;
        NullChecks.requireNonNullValue(btnGridSpanCountLandscapeIncrement, "btnGridSpanCountLandscapeIncrement");
        setupStepper(landscapeTitle, landscapeValue, landscapeDecrement, btnGridSpanCountLandscapeDecrement,
                landscapeIncrement, btnGridSpanCountLandscapeIncrement,
                gridSpanLandscape, landscapeMin, landscapeMax, sectionEnabled);
    }

    // Shows the current value and dims the decrement/increment controls once a bound is reached.
    public static void setupStepper(MaterialTextView titleView, MaterialTextView valueView, FrameLayout flDecrement,
                                    MaterialButton btnDecrement, FrameLayout flIncrement, MaterialButton btnIncrement,
                                    int currentValue, int minValue, int maxValue, boolean sectionEnabled) {
        // Example: value 2 with min 2, max 5 and the section enabled gives canDecrement false (2 >
        // 2 fails) and canIncrement true. Only the decrement side is then disabled and drawn at
        // alpha 0.4. With sectionEnabled false, both flags are false whatever the value.
        boolean canDecrement = sectionEnabled && currentValue > minValue;
        boolean canIncrement = sectionEnabled && currentValue < maxValue;
        titleView.setEnabled(sectionEnabled);
        valueView.setEnabled(sectionEnabled);
        // The value text is written even when the section is disabled, so the stored span stays
        // readable.
        valueView.setText(String.valueOf(currentValue));
        flDecrement.setEnabled(canDecrement);
        flDecrement.setAlpha(canDecrement ? 1.0f : 0.4f);
        btnDecrement.setEnabled(canDecrement);
        flIncrement.setEnabled(canIncrement);
        flIncrement.setAlpha(canIncrement ? 1.0f : 0.4f);
        btnIncrement.setEnabled(canIncrement);
    }

    /**
     * Checks at most one theme button. A value other than LIGHT, NIGHT or SYSTEM, including null,
     * leaves all three unchecked.
     */
    public final void updateThemeViews(AppearanceSettingsBinding vb) {
        boolean isLightTheme = themeType == ThemeType.LIGHT;
        vb.btnThemeLight.setChecked(isLightTheme);
        boolean isNightTheme = themeType == ThemeType.NIGHT;
        vb.btnThemeNight.setChecked(isNightTheme);
        boolean isSystemTheme = themeType == ThemeType.SYSTEM;
        vb.btnThemeSystem.setChecked(isSystemTheme);
    }
}
