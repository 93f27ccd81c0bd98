/*
 * Chooses once, at class load, which RandomProvider supplies Random instances based on the SDK
 * level, and exposes a shared RandomNumbers that draws from it.
 */
package app.random;

import app.random2.ThreadRandomProvider;

public abstract class RandomHelper {
    public static final RandomNumbers shared = new RandomNumbers();
    public static final RandomProvider provider;

    static {
        // Below SDK 34 the thread-local source is used
        Integer sdkVersion = android.os.Build.VERSION.SDK_INT;
        // SDK 33 gets ThreadLocalRandomSource; 34 and above get ThreadRandomProvider.
        provider = sdkVersion != null && sdkVersion.intValue() < 34 ? new ThreadLocalRandomSource() : new ThreadRandomProvider();
    }
}
