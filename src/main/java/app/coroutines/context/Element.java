package app.coroutines.context;

// (h_2 and i_2: Kotlin's CoroutineContext.Element and CoroutineContext.Key
// under their minified names)
/**
 * Sub-interface of h_2 that adds only a constant.
 */
public interface Element extends kotlin.coroutines.CoroutineContext.Element {
    public static final int DEFAULT_FLAG = 0;
}
