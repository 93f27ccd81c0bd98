/*
 * A BaseViewModel that adds nothing beyond passing its store on.
 */
package app.gartalin;

import base.BaseViewModel;
import viewmodel.Store;

public class ScreenViewModel extends BaseViewModel
{
    public ScreenViewModel(final Store<?> store) {
        super(store);
    }
}
