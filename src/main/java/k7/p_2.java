package k7;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 (invoke with two arguments) under its minified name. */
public interface p_2 extends Function2<Object, Object, Object> {
}
