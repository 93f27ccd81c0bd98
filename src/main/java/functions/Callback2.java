package functions;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function: Kotlin's Function2 (invoke), under the name the files use. Some call it
 * with no argument (the pull-to-refresh and swipe callbacks): that is a call with two nulls.
 */
public interface Callback2 extends Function2<Object, Object, Object> {
    default Object invoke() {
        return invoke(null, null);
    }
}
