package functions;

import kotlin.jvm.functions.Function1;

/** A one-argument function: Kotlin's Function1 (invoke), under the name the files use. */
public interface Callback1 extends Function1<Object, Object> {
}
