/*
 * Builds JSON text in a growable char array. Each write appends at position after ensureCapacity
 * makes room, and toString returns the chars written so far. writeString wraps text in quotes and
 * escapes the characters flagged in JsonEscapes, while writeLong and writeRaw append text
 * unchanged. buffer must hold an array before the first write.
 */
package json.codec;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class JsonStringWriter implements JsonWriter {

    /**
     * Only the first position chars are output; the rest is spare capacity.
     */
    public char[] buffer;
    /**
     * Index of the next free slot, which is also the count of chars written.
     */
    public int position;

    @Override
    public void writeChar(char ch) {
        ensureCapacity(position, 1);
        buffer[position++] = ch;
    }

    @Override
    public void writeString(String text) {
        Intrinsics.checkNotNullParameter(text, "text");

        int offset = position;
        int len = text.length();

        // Reserves room for the text plus both quotes, which is enough when nothing needs
        // escaping.
        ensureCapacity(position, len + 2);

        char[] dest = buffer;
        dest[offset++] = '"';

        // The whole string is copied first and then scanned in place, so a string with no special
        // chars costs one bulk copy.
        text.getChars(0, len, dest, offset);

        // check for special characters in the string
        for (int i = offset; i < offset + len; i++) {
            char ch = dest[i];

            // escapeCodes is indexed by char, so a char beyond its length never needs escaping; a
            // nonzero code marks one that does.
            if (ch < JsonEscapes.escapeCodes.length && JsonEscapes.escapeCodes[ch] != 0) {
                // rewrite the rest of the string with escapes, starting at the first special character
                int start = offset;
                offset = i;
                // i -= start turns the buffer index into an index into text, and offset restarts
                // at the first special char, so the clean prefix already copied stays. E.g.
                // writing a"b at position 10: the text lands at 11..13, the quote is seen at i=12,
                // so offset becomes 12 and i becomes 1.
                for (i -= start; i < len; ++i) {
                    // An escaped char takes two or more slots, so capacity is rechecked for each
                    // char instead of relying on the earlier reservation.
                    ensureCapacity(offset, 2);
                    char chr = text.charAt(i);
                    if (chr < JsonEscapes.escapeCodes.length) {
                        byte escapeId = JsonEscapes.escapeCodes[chr];
                        if (escapeId != 0) {
                            // Code 1 means a full replacement from escapeStrings; any other
                            // nonzero code is itself the char written after the backslash.
                            if (escapeId == 1) {
                                String escaped = JsonEscapes.escapeStrings[chr];
                                Intrinsics.checkNotNull(escaped);
                                ensureCapacity(offset, escaped.length());
                                escaped.getChars(0, escaped.length(), buffer, offset);
                                offset += escaped.length();
                                position = offset;
                            } else {
                                buffer[offset] = '\\';
                                buffer[offset + 1] = (char) escapeId;
                                offset += 2;
                                position = offset;
                            }

                        } else {
                            buffer[offset] = chr;
                            offset++;
                        }
                    } else {
                        buffer[offset] = chr;
                        offset++;
                    }
                }

                // Escapes may have used up all the reserved room, so the closing quote needs its
                // own capacity check.
                ensureCapacity(offset, 1);
                buffer[offset] = '"';
                position = offset + 1;
                return;
            }
        }

        // With no escapes, the closing quote fits in the room reserved for it.
        dest[offset + len] = '"';
        position = offset + len + 1;
    }

    @Override
    public void writeLong(long value) {
        // Appends the decimal digits, with a leading minus for negatives, and no quotes.
        writeRaw(String.valueOf(value));
    }

    @Override
    public void writeRaw(String text) {
        Intrinsics.checkNotNullParameter(text, "text");

        int len = text.length();
        // Empty text writes nothing and skips the capacity check.
        if (len == 0) return;

        ensureCapacity(position, len);
        char[] dest = buffer;
        int left = position;

        text.getChars(0, text.length(), dest, left);
        position += len;
    }

    /**
     * Grows when the array is not strictly larger than curPosition + required, to the larger of
     * that sum and twice curPosition, keeping existing chars. E.g. length 16, curPosition 10,
     * required 8: sum 18, doubled 20, so the new array holds 20. At curPosition 0 it grows to
     * exactly required.
     */
    public void ensureCapacity(int curPosition, int required) {
        int newCapacity = curPosition + required;
        char[] oldBuffer = buffer;
        if (oldBuffer.length <= newCapacity) {
            int expectedSize = curPosition * 2;
            if (newCapacity < expectedSize) {
                newCapacity = expectedSize;
            }

            char[] newBuffer = Arrays.copyOf(oldBuffer, newCapacity);
            Intrinsics.checkNotNullExpressionValue(newBuffer, "copyOf(this, newSize)");
            buffer = newBuffer;
        }
    }

    @Override
    public String toString() {
        return new String(buffer, 0, position);
    }
}
