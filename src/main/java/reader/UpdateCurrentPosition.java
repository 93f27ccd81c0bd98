package reader;

import app.text.StringBuilderUtils;

/**
 * Reader state carrying one position; two instances are equal exactly when their positions match.
 */
public final class UpdateCurrentPosition implements ContentViewState {
    public final int position;

    public UpdateCurrentPosition(int position) {
        // Any int is accepted, negatives included; nothing checks the range.
        this.position = position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateCurrentPosition)) {
            return false;
        }
        UpdateCurrentPosition o = (UpdateCurrentPosition) other;
        return this.position == o.position;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so position 42 hashes to 42 and equal positions
        // always hash alike.
        return Integer.hashCode(this.position);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateCurrentPosition(position=");
        return StringBuilderUtils.appendInt(sb, this.position, ")");
    }

}
