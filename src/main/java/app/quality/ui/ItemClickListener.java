package app.quality.ui;

import android.view.View;

import app.databinding.ClickTargetsBinding;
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
        switch (this.actionIndex) {
            case 0 -> {
                Checks.checkNotNullParameter(binding, "$this_setListeners");
                binding.firstTarget.performClick();
            }
            case 1 -> {
                Checks.checkNotNullParameter(binding, "$this_setListeners");
                binding.secondTarget.performClick();
            }
            default -> {
                Checks.checkNotNullParameter(binding, "$this_setListeners");
                binding.thirdTarget.performClick();
            }
        }
    }
}
