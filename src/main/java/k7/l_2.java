package k7;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 (invoke with one argument) under its minified name. */
public interface l_2 extends Function1<Object, Object> {
}
