/*
 * Field-less action: equals checks only the type, while hashCode and toString both use one fixed
 * integer, so every instance is equal, hashes alike and prints the same text.
 */
package app.download.action;

public final class ShowToastAction implements Action {

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowToastAction)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(2131951681);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ShowToast(");
        builder.append("messageRes=");
        builder.append(2131951681);
        builder.append(")");
        return builder.toString();
    }
}
