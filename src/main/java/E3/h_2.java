package E3;

import java.util.Random;

/**
 * Kotlin's per-thread holder of a java.util.Random (FallbackThreadLocalRandom's storage): each
 * thread gets its own Random on its first get(). kind 1 is the only kind that callers build.
 */
public final class h_2 extends ThreadLocal<Object> {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
