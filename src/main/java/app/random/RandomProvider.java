package app.random;

import java.util.Random;

/**
 * Kotlin's platform random (AbstractPlatformRandom): a source of the java.util.Random that
 * RandomNumbers draws from.
 */
public abstract class RandomProvider {
    public abstract Random getRandom();
}
