package app.databinding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import binding.BindingHolder;

/**
 * View binding of the settings seamless reading row (seamless_reading_item).
 * It stood nowhere; written from its row (the views it binds), in the form of the other bindings.
 */
public final class SeamlessReadingItemBinding implements BindingHolder {
    public final ConstraintLayout root;
    public final LinearLayout seamlessReadingRow;
    public final SwitchCompat seamlessReadingSwitch;

    public SeamlessReadingItemBinding(ConstraintLayout root, LinearLayout seamlessReadingRow, SwitchCompat seamlessReadingSwitch) {
        this.root = root;
        this.seamlessReadingRow = seamlessReadingRow;
        this.seamlessReadingSwitch = seamlessReadingSwitch;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
