package flow;

import dialogs.SettingsDialogFactory;

import kotlinx.coroutines.flow.Flow;

import app.coroutines.CoroutineUtils;

import app.paging.FlowCollector;

public interface Reducer {
    Flow reduce(Object action, Object state);

    /**
     * Feeds every action through reduce, with the factory supplying the current state for each
     * one.
     */
    default Flow launch(FlowCollector flowCollector, SettingsDialogFactory settingsDialogFactory) {
        return CoroutineUtils.launchIn(flowCollector, new ReduceWithAction(this, settingsDialogFactory, null));
    }
}
