package functions;

import kotlin.jvm.functions.Function0;

/** A function without arguments: Kotlin's Function0 (invoke), under the name the files use. */
public interface Callback0 extends Function0<Object> {
}
