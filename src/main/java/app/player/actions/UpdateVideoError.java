/*
 * Effect carrying one error flag; equality and hash depend only on that flag.
 */
package app.player.actions;

public final class UpdateVideoError implements Effect {

    public final boolean isError;

    public UpdateVideoError(boolean isError) {
        this.isError = isError;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateVideoError)) return false;
        return isError == ((UpdateVideoError) o).isError;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isError);
    }

    @Override
    public final String toString() {
        return "UpdateVideoError(isError=" + isError + ")";
    }
}
