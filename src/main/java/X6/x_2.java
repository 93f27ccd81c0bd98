package X6;

/** Kotlin's Unit under its minified name (a): what the compiled lambdas of the downloads return. */
public final class x_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private x_2() {
    }
}
