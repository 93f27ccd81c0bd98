package app.confirm;

/** The confirm dialog's state: the texts it shows and the key its answer goes back under. */
public final class ConfirmDialogState {
    public final String title;
    public final String message;
    public final String confirmText;
    public final String cancelText;
    public final String requestKey;

    public ConfirmDialogState(String title, String message, String confirmText, String cancelText, String requestKey) {
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.requestKey = requestKey;
    }
}
