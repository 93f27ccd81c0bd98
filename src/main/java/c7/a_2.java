package c7;

/** Kotlin's coroutine intrinsics under their minified name: the marker a suspended call returns. */
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
