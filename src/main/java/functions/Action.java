package functions;

import kotlin.jvm.functions.Function0;

/** A row's click action without arguments: Kotlin's Function0 (invoke), under the name the files use. */
public interface Action extends Function0<Object> {
}
