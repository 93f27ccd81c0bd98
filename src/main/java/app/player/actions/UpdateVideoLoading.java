/*
 * Effect carrying one loading flag; two instances are equal exactly when their flags match.
 */
package app.player.actions;

public final class UpdateVideoLoading implements Effect {

    public final boolean isLoading;

    public UpdateVideoLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateVideoLoading)) return false;
        return isLoading == ((UpdateVideoLoading) o).isLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isLoading);
    }

    @Override
    public final String toString() {
        return "UpdateVideoLoading(isLoading=" + isLoading + ")";
    }
}
