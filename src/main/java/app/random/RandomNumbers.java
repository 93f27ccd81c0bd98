/*
 * Returns a random int in [0, bound) from the provider's Random; bound must be positive.
 */
package app.random;

import java.io.Serializable;

public final class RandomNumbers extends RandomHelper implements Serializable {
    public final int randomInt(int bound) {
        return RandomHelper.provider.getRandom().nextInt(bound);
    }
}
