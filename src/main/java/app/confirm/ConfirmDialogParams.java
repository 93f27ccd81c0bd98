package app.confirm;

/** What the confirm dialog opens with (ScreenViewModelFactory case 2): title, message, confirm text, cancel text and request key, in that order. */
public final class ConfirmDialogParams {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;

    public ConfirmDialogParams(String first, String second, String third, String fourth, String fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
