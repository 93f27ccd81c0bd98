/*
 * Immutable data for one site chip, with value equality over all five fields, so chips built from
 * the same label, icon, tint, checked flag and toggle compare equal.
 */
package app.site;

import checks.Checks;

import functions.Callback0;

import toggles.ToggleAction;

public final class SiteChipData {
    public final String label;
    public final int iconRes;
    /**
     * May be null, meaning no tint; equals and hashCode both handle the null.
     */
    public final Integer iconTint;
    public final boolean checked;
    public final Callback0 onToggle;

    public SiteChipData(String label, int iconRes, Integer iconTint, boolean checked, ToggleAction onToggle) {
        Checks.checkNotNullParameter(label, "label");
        this.label = label;
        this.iconRes = iconRes;
        this.iconTint = iconTint;
        this.checked = checked;
        this.onToggle = onToggle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SiteChipData)) {
            return false;
        }
        SiteChipData other = (SiteChipData) o;
        String otherLabel = other.label;
        if (!Checks.areEqual(label, otherLabel)) {
            return false;
        }
        if (iconRes != other.iconRes) {
            return false;
        }
        if (!Checks.areEqual(iconTint, other.iconTint)) {
            return false;
        }
        if (checked != other.checked) {
            return false;
        }
        // The toggle callback takes part in equality, so chips differ when their callbacks are not
        // equal.
        if (!Checks.areEqual(onToggle, other.onToggle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with factor 31; e.g. label "A" (65), iconRes 1, a null tint and
        // checked true (1231) give 60096817 before the toggle's hash is added.
        int result = label.hashCode() * 31;
        int withIcon = (result + this.iconRes) * 31;
        Integer iconTint = this.iconTint;
        int withTint = (withIcon + (iconTint == null ? 0 : iconTint.hashCode())) * 31;
        int withChecked = (withTint + Boolean.hashCode(checked)) * 31;
        return this.onToggle.hashCode() + withChecked;
    }

    @Override
    public final String toString() {
        return "SiteChipData(label=" + label + ", iconRes=" + iconRes + ", iconTint=" + iconTint + ", checked=" + checked + ", onToggle=" + onToggle
                + ")";
    }
}
