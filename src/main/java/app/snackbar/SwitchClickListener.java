package app.snackbar;

/**
 * The rows' click hub v4.FetchUpdater under the name its callers build it by (R8 merged the app's
 * click listeners into it; the rows name it SwitchClickListener).
 */
public final class SwitchClickListener extends v4.FetchUpdater {
    public SwitchClickListener(Object target, int type, Object argument) {
        super(target, type, argument);
    }
}
