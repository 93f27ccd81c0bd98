/*
 * Action without data: all instances equal each other, share a fixed hash code and print as
 * "ResetClick", so INSTANCE can stand for every use.
 */
package app.favorites3;

public final class ResetClick implements FavoriteFiltersAction {
    public static final ResetClick INSTANCE = new ResetClick();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ResetClick) && true;
    }

    @Override
    public int hashCode() {
        return 503850300;
    }

    @Override
    public String toString() {
        return "ResetClick";
    }
}
