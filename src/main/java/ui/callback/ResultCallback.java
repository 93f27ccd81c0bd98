/*
 * Declares one callback that receives a Bundle and an action identifier.
 */
package ui.callback;

import android.os.Bundle;

public interface ResultCallback {
    void onResult(Bundle bundle, String actionId);
}
