package ui.fragment;

import base.BaseViewModel; // (retained.RetainedFlowBase, the screens' store view model)
import kotlinx.coroutines.CoroutineStart; // (x7.L0_2)

/**
 * Adds nothing to the base class and only forwards the owner and flow context.
 * (The favourite-filters sheet's view model, app.ui.screens.ScreenViewModelFactory case 4's: its
 * owner, retained.FlowOwner, is the store definition.)
 */
public class RetainedFlowWrapper extends BaseViewModel {
    public RetainedFlowWrapper(Object fragment, CoroutineStart flowContext) {
        super(fragment, flowContext);
    }
}
