package k7;

import kotlin.jvm.functions.Function3;

/** Kotlin's Function3 (invoke with three arguments) under its minified name. */
public interface q_2 extends Function3<Object, Object, Object, Object> {
}
