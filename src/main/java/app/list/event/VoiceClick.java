/*
 * Singleton action with no fields. Since all instances are equal, returning one fixed hash value
 * keeps equals and hashCode consistent.
 */
package app.list.event;

public final class VoiceClick implements ClickAction {
    public static final VoiceClick INSTANCE = new VoiceClick();

    public final String toString() {
        return "VoiceClick";
    }

    public final int hashCode() {
        return 2062785960;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof VoiceClick);
    }
}
