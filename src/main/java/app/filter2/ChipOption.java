/*
 * Holds one chip's key, display label and selected state, with value equality over all three
 * fields.
 */
package app.filter2;

import media.Checks;
import app.tasks.BooleanFormatUtils;
import text.TextValueBuilder;
import text.TextSource;

public final class ChipOption {

    public final String key;

    public final TextSource label;

    /**
     * Read by ChipGroupItem both when it builds chips and when it compares old and new selections.
     */
    public final boolean selected;

    /**
     * Only the key is checked for null; the label is stored as given.
     */
    public ChipOption(String key, TextValueBuilder label, boolean isSelected) {
        Checks.checkNotNullParameter(key, "key");
        this.key = key;
        this.label = label;
        this.selected = isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChipOption)) {
            return false;
        }
        ChipOption other = (ChipOption) obj;
        return Checks.areEqual(this.key, other.key) && Checks.areEqual(this.label, other.label) && this.selected == other.selected;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (key.hashCode() * 31 + label.hashCode()) * 31 +
        // Boolean.hashCode(selected), the same three fields that equals compares.
        return Boolean.hashCode(this.selected) + ((this.label.hashCode() + (this.key.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChipOption(key=");
        sb.append(this.key);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", isSelected=");
        return BooleanFormatUtils.appendField(sb, this.selected, ")");
    }
}
