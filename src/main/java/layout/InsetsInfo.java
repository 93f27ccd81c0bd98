package layout;

import dev.chrisbanes.insetter.ViewState;

/**
 * A view's initial paddings and margins as Insetter hands them to an InsetsListener (its ViewState).
 * It stood nowhere.
 */
public final class InsetsInfo {
    public final ViewState state;

    public InsetsInfo(ViewState state) {
        this.state = state;
    }
}
