package managers;

import androidx.lifecycle.viewmodel.CreationExtras;

/** The creation extras an activity keeps from onCreate to onDestroy. */
public final class SavedStateHolder {
    public CreationExtras extras;
}
