package functions;

import kotlin.jvm.functions.Function2;

/** A two-argument function: Kotlin's Function2 (invoke), under the name the files use. */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
