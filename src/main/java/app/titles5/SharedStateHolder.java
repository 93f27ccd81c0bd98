package app.titles5;

import x7.A0_2;
import x7.H0_2;
import x7.U0_2;

public final class SharedStateHolder {
    public final U0_2 state = H0_2.c(null);
    /**
     * Keep this after state: initializers run in order, so placed earlier it would get null.
     */
    public final A0_2 stateReader = new A0_2(this.state);
}
