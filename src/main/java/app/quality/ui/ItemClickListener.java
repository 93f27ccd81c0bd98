package app.quality.ui;

import android.view.View;

import databinding.ClickTargetsBinding;
import app.media.Checks;

/**
 * Forwards a click to one of three targets in the binding, so they react exactly as if tapped
 * directly.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final ClickTargetsBinding binding;

    public ItemClickListener(ClickTargetsBinding binding, int actionIndex) {
        this.actionIndex = actionIndex;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes to the first target and 1 to the second; any other value goes to the third.
        // (the frames click their quality buttons: 0 low, 1 medium, 2 high, as QualitySettingsItem numbers them)
        switch (this.actionIndex) {
            case 0 -> {
                Checks.checkNotNullParameter(binding, "$this_setListeners");
                binding.lowQualityButton.performClick();
            }
            case 1 -> {
                Checks.checkNotNullParameter(binding, "$this_setListeners");
                binding.mediumQualityButton.performClick();
            }
            default -> {
                Checks.checkNotNullParameter(binding, "$this_setListeners");
                binding.highQualityButton.performClick();
            }
        }
    }
}
