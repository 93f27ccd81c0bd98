/*
 * Data-less singleton action. Equality is decided by type alone, which is why hashCode returns one
 * fixed constant.
 */
package app.list.event;

public final class VoiceRecognitionStart implements ClickAction {
    public static final VoiceRecognitionStart INSTANCE = new VoiceRecognitionStart();

    public final String toString() {
        return "VoiceRecognitionStart";
    }

    public final int hashCode() {
        return 1811309259;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof VoiceRecognitionStart);
    }
}
