/*
 * Marker command with no data: any two Close objects are equal, share one fixed hash code and
 * print as "Close", so INSTANCE can serve every use.
 */
package app.favorites3;

public final class Close implements FavoriteFiltersCommand {
    public static final Close INSTANCE = new Close();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Close) && true;
    }

    @Override
    public int hashCode() {
        return -1081709146;
    }

    @Override
    public String toString() {
        return "Close";
    }
}
