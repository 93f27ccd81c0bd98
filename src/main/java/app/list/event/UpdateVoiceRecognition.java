/*
 * Update event carrying one boolean, isActive. Equality compares the flag, and Boolean.hashCode
 * gives 1231 for true and 1237 for false.
 */
package app.list.event;

import app.tasks.BooleanFormatUtils;

public final class UpdateVoiceRecognition implements ListUpdate {
    public final boolean isActive;

    public UpdateVoiceRecognition(boolean isActive) {
        this.isActive = isActive;
    }

    public final String toString() {
        return BooleanFormatUtils.appendBooleanAndFinish(new StringBuilder("UpdateVoiceRecognition(isActive="), this.isActive, ")");
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isActive);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UpdateVoiceRecognition) && this.isActive == ((UpdateVoiceRecognition) obj).isActive;
    }
}
