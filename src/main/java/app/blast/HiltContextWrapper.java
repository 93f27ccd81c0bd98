/*
 * Subclass of n_2 that only forwards its k_2 argument to the superclass constructor.
 */
package app.blast;

import Ga.n_2;

public final class HiltContextWrapper extends n_2 {
    public HiltContextWrapper(Ga.k_2 config) {
        super(config);
    }
}
