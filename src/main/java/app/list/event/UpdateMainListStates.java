/*
 * Update event carrying four independent booleans for the main list: error, loading, empty data
 * and content. Nothing ties them together, so any combination can be built, and equality compares
 * them field by field.
 */
package app.list.event;

import app.calendar.flows.Utils;

public final class UpdateMainListStates implements ListUpdate {
    public final boolean isContent;
    public final boolean isEmptyData;
    public final boolean isError;
    public final boolean isLoading;

    /**
     * The parameter order is error, loading, empty, content, which differs from the field
     * declaration order, so callers must follow the constructor's order.
     */
    public UpdateMainListStates(boolean isError, boolean isLoading, boolean isEmptyData, boolean isContent) {
        this.isError = isError;
        this.isLoading = isLoading;
        this.isEmptyData = isEmptyData;
        this.isContent = isContent;
    }

    public final String toString() {
        return "UpdateMainListStates(isError=" + this.isError + ", isLoading=" + this.isLoading + ", isEmptyData=" + this.isEmptyData + ", isContent=" + this.isContent + ")";
    }

    public final int hashCode() {
        // The hash chains outward from isError. Boolean.hashCode(isError) * 31 seeds
        // Utils.hashBoolean for isLoading, that result seeds it again for isEmptyData, and
        // isContent's hash is added last. With isError true, the first seed is 1231 * 31 = 38161.
        return Boolean.hashCode(this.isContent) + Utils.hashBoolean(this.isEmptyData, Utils.hashBoolean(this.isLoading, Boolean.hashCode(this.isError) * 31, 31), 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateMainListStates)) {
            return false;
        }
        UpdateMainListStates updateMainListStates = (UpdateMainListStates) obj;
        if (this.isError != updateMainListStates.isError || this.isLoading != updateMainListStates.isLoading || this.isEmptyData != updateMainListStates.isEmptyData || this.isContent != updateMainListStates.isContent) {
            return false;
        }
        return true;
    }
}
