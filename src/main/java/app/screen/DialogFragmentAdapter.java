package app.screen;

import app.adapter.AdapterBase;
import app.adapter.AdapterHost;

public final class DialogFragmentAdapter extends AdapterBase {
    /**
     * Adds nothing to AdapterBase. The host goes straight to the superclass.
     */
    public DialogFragmentAdapter(AdapterHost fragment) {
        super(fragment);
    }
}
