package s;

import app.handlers.SwitchingLambda;
import kotlin.jvm.functions.Function1;

/**
 * app.handlers.SwitchingLambda under its minified name, as CoubItem's poster load builds it (kind 26: the loaded
 * poster becomes the row's player artwork) and hands it to app.ui.helpers.GlideRequestCallbacks, which takes
 * Kotlin's Function1.
 */
public final class n_2 implements Function1<Object, Object> {
    private final SwitchingLambda lambda;

    public n_2(int kind, Object target) {
        this.lambda = new SwitchingLambda(kind, target);
    }

    @Override
    public Object invoke(Object value) {
        return lambda.invoke(value);
    }
}
