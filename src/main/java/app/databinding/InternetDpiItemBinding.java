package app.databinding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import binding.BindingHolder;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of the settings own-server row (internet_dpi_item): the row, its switch and the highlight animation.
 * It stood nowhere; written from its row (the views it binds), in the form of the other bindings.
 */
public final class InternetDpiItemBinding implements BindingHolder {
    public final LinearLayout root;
    public final LinearLayout internetDpiLayout;
    public final SwitchCompat internetDpiSwitch;
    public final LottieAnimationView animationView;

    public InternetDpiItemBinding(LinearLayout root, LinearLayout internetDpiLayout, SwitchCompat internetDpiSwitch, LottieAnimationView animationView) {
        this.root = root;
        this.internetDpiLayout = internetDpiLayout;
        this.internetDpiSwitch = internetDpiSwitch;
        this.animationView = animationView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
