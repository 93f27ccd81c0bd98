/*
 * Stateless effect with a single shared INSTANCE; equality by class alone, paired with a constant
 * hash so the two stay consistent.
 */
package app.player.actions;

public final class InitEffect implements Effect {
    public static final InitEffect INSTANCE = new InitEffect();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof InitEffect;
    }

    public final int hashCode() {
        return 1185580007;
    }

    public final String toString() {
        return "Init";
    }
}
