package newepisodes;

/**
 * Singleton navigation effect printed as "Exit". It never equals ExitEvent, even though both print
 * alike, because equals checks its own type.
 */
public final class ExitEffect implements NavigationEffect {
    public static final ExitEffect INSTANCE = new ExitEffect();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ExitEffect);
    }

    public int hashCode() {
        return 1886743590;
    }

    public String toString() {
        return "Exit";
    }
}
