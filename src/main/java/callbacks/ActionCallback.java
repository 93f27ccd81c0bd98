package callbacks;

import kotlin.jvm.functions.Function1;

/** A one-argument callback: Kotlin's Function1 (invoke), under the name the files use. */
public interface ActionCallback extends Function1<Object, Object> {
}
