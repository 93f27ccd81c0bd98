package app.titlelists;

import base.BaseViewModel;
import kotlinx.coroutines.CoroutineStart;
import listdialog.Effect;
import listdialog.TitlePageListsState;
import listdialog.UiEvent;

/**
 * The title's lists sheet's store view model; it adds nothing to BaseViewModel and passes the store
 * definition and start through.
 */
public class TitleListsFactory extends BaseViewModel<UiEvent, TitlePageListsState, Effect> {
    public TitleListsFactory(Object source, CoroutineStart context) {
        super(source, context);
    }
}
