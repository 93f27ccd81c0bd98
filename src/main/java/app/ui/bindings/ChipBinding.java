/*
 * Wraps a single Chip as a view binding whose root is the chip itself.
 */
package app.ui.bindings;

import android.view.View;

import com.google.android.material.chip.Chip;

import binding.BindingHolder;

public final class ChipBinding implements BindingHolder {
    public final Chip chip;

    public ChipBinding(Chip chip, int kind) {
        this.chip = chip;
    }

    @Override
    public View getRoot() {
        return chip;
    }

}
