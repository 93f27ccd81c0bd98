package app.binding;

/**
 * R8's merged three-part holder of a screen's bindings, read by app.ui.screens.ScreenViewModelFactory
 * as third, fourth and fifth (case 7: the lists manage screen's factory, source factory and module,
 * which its InjectableFragment builds). What each part is depends on its builder. It stood nowhere;
 * written from those callers.
 */
public final class SourceBinding {
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public SourceBinding(Object third, Object fourth, Object fifth) {
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
