package app.view2;

import androidx.lifecycle.ViewModel;

/** androidx's ViewModel under the name app.player.ui.ActionViewModel extends. */
public abstract class ViewModelBase extends ViewModel {
}
