/*
 * Supplies a Random by reading it from a holder and casting.
 */
package app.random;

import E3.h_2;

import app.media.f_2;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomProvider {
    public final h_2 randomHolder = new h_2(1);

    @Override
    public final Random getRandom() {
        Object value = randomHolder.get();
        f_2.q(value, "get(...)");
        // A held value that isn't a Random throws ClassCastException here.
        return (Random) value;
    }
}
