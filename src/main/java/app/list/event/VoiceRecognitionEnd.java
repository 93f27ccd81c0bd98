/*
 * Field-less singleton action. Any VoiceRecognitionEnd equals any other, so hashCode can safely
 * return a single constant value.
 */
package app.list.event;

public final class VoiceRecognitionEnd implements ClickAction {
    public static final VoiceRecognitionEnd INSTANCE = new VoiceRecognitionEnd();

    public final String toString() {
        return "VoiceRecognitionEnd";
    }

    public final int hashCode() {
        return 895724932;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof VoiceRecognitionEnd);
    }
}
