/*
 * A view model that passes its stats collector straight to EventViewModel and adds nothing else.
 */
package app.confirm.dialog;

import app.mvi.EventViewModel;
import app.mvi.StatsCollector;

public class ScopedViewModel extends EventViewModel {
    public ScopedViewModel(StatsCollector statsCollector) {
        super(statsCollector);
    }
}
