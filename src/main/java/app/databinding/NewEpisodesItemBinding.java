package app.databinding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import binding.BindingHolder;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of the settings new-episode notices row (new_episodes_item): the row, its switch and the highlight animation.
 * It stood nowhere; written from its row (the views it binds), in the form of the other bindings.
 */
public final class NewEpisodesItemBinding implements BindingHolder {
    public final LinearLayout root;
    public final LinearLayout newEpisodesLayout;
    public final SwitchCompat newEpisodesSwitch;
    public final LottieAnimationView animationView;

    public NewEpisodesItemBinding(LinearLayout root, LinearLayout newEpisodesLayout, SwitchCompat newEpisodesSwitch, LottieAnimationView animationView) {
        this.root = root;
        this.newEpisodesLayout = newEpisodesLayout;
        this.newEpisodesSwitch = newEpisodesSwitch;
        this.animationView = animationView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
