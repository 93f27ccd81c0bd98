/*
 * Renders one settings row with three quality buttons (low, medium, high) and two switches, and
 * keeps it in step with a Groupie list diff. initializeViewBinding checks every required child of
 * the inflated layout and builds a ClickTargetsBinding. bind pushes the stored quality and flags
 * onto the views and attaches click listeners. isSameAs, hasSameContentAs and getChangePayload let
 * the diff reuse the row, and the payload bind refreshes only the parts whose keys were reported.
 * The item never changes after construction: a new setting means a new item.
 */
package app.quality.ui;

import lists.ListUtils;

import collections.CollectionUtils2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.notifications3.SettingsActionHandler;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import callbacks.ActionCallback;

import views.ViewBinder;

import com.xwray.groupie.Item;

import items.AbstractBindingItem;

import databinding.ClickTargetsBinding;

import ru.bramemex.aniblast.custom_view.views.CheckableMaterialButton;
import ru.bramemex.aniblast.domain.models.settings.QualityType;

public final class QualitySettingsItem extends AbstractBindingItem<ClickTargetsBinding> {

    public final boolean autoPlay;
    public final boolean autoSkip;
    public final QualityType quality;
    /**
     * Declared as ActionCallback but filled from a SettingsActionHandler, so that handler type
     * must be assignable to it.
     */
    public final ActionCallback listener;

    /**
     * The arguments come in the order quality, autoPlay, autoSkip, listener, and the two adjacent
     * booleans are easy to swap without a compile error.
     */
    public QualitySettingsItem(
            final QualityType quality,
            final boolean autoPlay,
            final boolean autoSkip,
            final SettingsActionHandler listener
    ) {
        this.quality = quality;
        this.autoPlay = autoPlay;
        this.autoSkip = autoSkip;
        this.listener = listener;
    }

    /**
     * Each lookup sits inside the previous null check, so lookups run in a fixed order and stop at
     * the first absent child. The Guideline and the two MaterialTextView children are only checked
     * for presence and are not passed to the binding. The root is cast to ConstraintLayout, so the
     * layout root must be one.
     */
    @NonNull
    @Override
    public ClickTargetsBinding initializeViewBinding(@NonNull View view) {
        // id of the first required child that turned out to be missing
        int missingId = 2131361976;
        CheckableMaterialButton highQualityButton = (CheckableMaterialButton) ViewBinder.findChildViewById(2131361976, view);
        if (highQualityButton != null) {
            missingId = 2131361977;
            CheckableMaterialButton lowQualityButton = (CheckableMaterialButton) ViewBinder.findChildViewById(2131361977, view);
            if (lowQualityButton != null) {
                missingId = 2131361978;
                CheckableMaterialButton mediumQualityButton = (CheckableMaterialButton) ViewBinder.findChildViewById(2131361978, view);
                if (mediumQualityButton != null) {
                    missingId = 2131362226;
                    FrameLayout highQualityFrame = (FrameLayout) ViewBinder.findChildViewById(2131362226, view);
                    if (highQualityFrame != null) {
                        missingId = 2131362227;
                        FrameLayout lowQualityFrame = (FrameLayout) ViewBinder.findChildViewById(2131362227, view);
                        if (lowQualityFrame != null) {
                            missingId = 2131362228;
                            FrameLayout mediumQualityFrame = (FrameLayout) ViewBinder.findChildViewById(2131362228, view);
                            if (mediumQualityFrame != null) {
                                missingId = 2131362264;
                                if ((Guideline) ViewBinder.findChildViewById(2131362264, view) != null) {
                                    missingId = 2131362405;
                                    LinearLayout autoPlayContainer = (LinearLayout) ViewBinder.findChildViewById(2131362405, view);
                                    if (autoPlayContainer != null) {
                                        missingId = 2131362406;
                                        LinearLayout autoSkipContainer = (LinearLayout) ViewBinder.findChildViewById(2131362406, view);
                                        if (autoSkipContainer != null) {
                                            missingId = 2131362680;
                                            SwitchCompat autoPlaySwitch = (SwitchCompat) ViewBinder.findChildViewById(2131362680, view);
                                            if (autoPlaySwitch != null) {
                                                missingId = 2131362682;
                                                SwitchCompat autoSkipSwitch = (SwitchCompat) ViewBinder.findChildViewById(2131362682, view);
                                                if (autoSkipSwitch != null) {
                                                    missingId = 2131362933;
                                                    if ((MaterialTextView) ViewBinder.findChildViewById(2131362933, view) != null) {
                                                        missingId = 2131362960;
                                                        if ((MaterialTextView) ViewBinder.findChildViewById(2131362960, view) != null) {
                                                            return new ClickTargetsBinding((ConstraintLayout) view,
                                                                    highQualityButton, lowQualityButton, mediumQualityButton,
                                                                    highQualityFrame, lowQualityFrame, mediumQualityFrame,
                                                                    autoPlayContainer, autoSkipContainer,
                                                                    autoPlaySwitch, autoSkipSwitch);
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
        // Reached only when a lookup returned null. For example, if the buttons and the
        // high-quality frame are found but the low-quality frame is not, missingId still holds
        // that frame's id, and its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Listeners are set on every full bind because ChoiceClickListener captures this item, and a
     * recycled view must point at the item now bound to it.
     */
    @Override
    public void bind(@NonNull ClickTargetsBinding viewBinding, int position) {
        viewBinding.autoPlaySwitch.setChecked(autoPlay);
        viewBinding.autoSkipSwitch.setChecked(autoSkip);
        updateQualityChecks(viewBinding);
        setClickListeners(viewBinding);
    }

    @Override
    public void bind(
            @NonNull ClickTargetsBinding viewBinding,
            int position,
            @NonNull List<Object> payloads
    ) {
        // A null or empty key set falls back to a full bind. This also covers the empty payload
        // list that a plain rebind delivers.
        final var changes = CollectionUtils2.payloadKeys(payloads);
        if (changes == null || changes.isEmpty()) {
            bind(viewBinding, position);
        } else {
            // Listeners are rebound even on partial updates so that the captured item follows the
            // replacement. For example, a payload of only QUALITY_TYPE_CHANGE rechecks the three
            // buttons and leaves both switches as they are.
            setClickListeners(viewBinding);
            if (changes.contains(QUALITY_TYPE_CHANGE)) updateQualityChecks(viewBinding);
            if (changes.contains(AUTO_PLAY_CHANGE))
                viewBinding.autoPlaySwitch.setChecked(autoPlay);
            if (changes.contains(AUTO_SKIP_VIDEO_FRAGMENTS_CHANGE))
                viewBinding.autoSkipSwitch.setChecked(autoSkip);
        }
    }

    /**
     * Quality is compared with ==, that is, by enum constant. Any other item type never has the
     * same content.
     */
    @Override
    public boolean hasSameContentAs(@NonNull Item other) {
        if (other instanceof QualitySettingsItem item) {
            return item.quality == quality
                    && item.autoPlay == autoPlay
                    && item.autoSkip == autoSkip;
        }
        return false;
    }

    /**
     * Any two QualitySettingsItem instances count as the same row, so a replacement is diffed as
     * an update of the existing row. Two such items in one list could not be told apart.
     */
    @Override
    public boolean isSameAs(@NonNull Item other) {
        return other instanceof QualitySettingsItem;
    }

    /**
     * Adds one key per differing field, in the order quality, auto play, auto skip. For example,
     * (MEDIUM, true, false) against (HIGH, true, true) gives [QUALITY_TYPE_CHANGE,
     * AUTO_SKIP_VIDEO_FRAGMENTS_CHANGE].
     */
    @Nullable
    @Override
    public Object getChangePayload(@NonNull Item other) {
        if (!(other instanceof QualitySettingsItem otherItem)) {
            return null;
        }
        final List<String> changes = new ArrayList<>();
        if (this.quality != otherItem.quality) {
            changes.add(QUALITY_TYPE_CHANGE);
        }
        if (this.autoPlay != otherItem.autoPlay) {
            changes.add(AUTO_PLAY_CHANGE);
        }
        if (this.autoSkip != otherItem.autoSkip) {
            changes.add(AUTO_SKIP_VIDEO_FRAGMENTS_CHANGE);
        }
        // A null payload leads Groupie to a full bind.
        return ListUtils.nullIfEmpty(changes);
    }

    /**
     * A LOW, MEDIUM or HIGH quality checks exactly one button. Any other value, or null, leaves
     * all three unchecked.
     */
    public void updateQualityChecks(@NonNull final ClickTargetsBinding viewBinding) {
        viewBinding.lowQualityButton.setChecked(quality == QualityType.LOW);
        viewBinding.mediumQualityButton
                .setChecked(quality == QualityType.MEDIUM);
        viewBinding.highQualityButton
                .setChecked(quality == QualityType.HIGH);
    }

    @Override
    public int getLayout() {
        return 2131558599;
    }

    /**
     * Index 0, 1 and 2 go with the low, medium and high views in both listener kinds, and 3 and 4
     * with the auto-play and auto-skip rows. Frames get listeners built from the binding, while
     * buttons and rows get ones built from this item.
     */
    public void setClickListeners(@NonNull final ClickTargetsBinding viewBinding) {
        viewBinding.lowQualityFrame.setOnClickListener(new ItemClickListener(viewBinding, 0));
        viewBinding.mediumQualityFrame.setOnClickListener(new ItemClickListener(viewBinding, 1));
        viewBinding.highQualityFrame.setOnClickListener(new ItemClickListener(viewBinding, 2));
        viewBinding.lowQualityButton.setOnClickListener(new ChoiceClickListener(this, 0));
        viewBinding.mediumQualityButton.setOnClickListener(new ChoiceClickListener(this, 1));
        viewBinding.highQualityButton.setOnClickListener(new ChoiceClickListener(this, 2));
        viewBinding.autoPlayContainer.setOnClickListener(new ChoiceClickListener(this, 3));
        viewBinding.autoSkipContainer.setOnClickListener(new ChoiceClickListener(this, 4));
    }

    /**
     * These keys are shared by getChangePayload and the payload bind, so both must use the same
     * strings.
     */
    private final static String AUTO_SKIP_VIDEO_FRAGMENTS_CHANGE = "AUTO_SKIP_VIDEO_FRAGMENTS_CHANGE";
    private final static String AUTO_PLAY_CHANGE = "AUTO_PLAY_CHANGE";
    private final static String QUALITY_TYPE_CHANGE = "QUALITY_TYPE_CHANGE";
}
