package titlebinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingHolder;
import ru.bramemex.aniblast.custom_view.views.CheckableImageButton;

/**
 * The title page's playback row binding (app.binding2.PlaybackControlsBinding extends it) as
 * v4.FetchUpdater's case 15 and app.ui.animators.AnimatorUpdateHandler's kind 6 name it: its menu
 * toggle and the menu's list of buttons, which the toggle expands and collapses.
 */
public abstract class ButtonsBinding implements BindingHolder {
    public final ConstraintLayout root;
    public final CheckableImageButton toggleButton;
    public final RecyclerView buttonsList;
    public final RecyclerView rvButtons;

    protected ButtonsBinding(ConstraintLayout root, CheckableImageButton toggleButton, RecyclerView buttonsList) {
        this.root = root;
        this.toggleButton = toggleButton;
        this.buttonsList = buttonsList;
        this.rvButtons = buttonsList;
    }
}
