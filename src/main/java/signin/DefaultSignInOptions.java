/*
 * Option set with no settable values, exposed as one shared DEFAULT_OPTIONS instance.
 */
package signin;

import api.ApiOptions;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class DefaultSignInOptions implements ApiOptions {
    public static final DefaultSignInOptions DEFAULT_OPTIONS = new DefaultSignInOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultSignInOptions)) {
            return false;
        }
        Object unset = null;
        // Each comparison is null against null, so any two instances of this class are equal.
        return Intrinsics.areEqual(null, unset) && Intrinsics.areEqual(null, unset) && Intrinsics.areEqual(null, unset) && Intrinsics.areEqual(null, unset) && Intrinsics.areEqual(null, unset);
    }

    @Override
    public final int hashCode() {
        Boolean bool = Boolean.FALSE;
        // A fixed array of false and null entries gives every instance the same hash, which
        // matches equals.
        return Arrays.hashCode(new Object[]{bool, bool, null, bool, bool, null, null, null, null});
    }
}
