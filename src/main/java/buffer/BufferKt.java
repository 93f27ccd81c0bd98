/*
 * Byte-level helpers over okio buffers, whose data sits in a ring of segments linked by next.
 * rangeEquals compares a byte array with data that may span segments. readUtf8Line consumes one
 * line, given the index of its newline. select matches the start of the buffer against an Options
 * trie without consuming any bytes and returns the index of the matched option.
 */
package buffer;

import okio.Buffer;
import okio.Options;
import okio.Segment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

public abstract class BufferKt {

    /**
     * The 16 lowercase hex digits as ASCII bytes, indexed by nibble value from 0 to 15.
     */
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        HEX_DIGITS = bytes;
    }

    /**
     * Returns whether bytes from index 1 up to bytesLimit equal the data from pos on, moving to
     * the next segment whenever pos reaches a segment's limit. The caller must make sure enough
     * bytes follow.
     */
    public static final boolean rangeEquals(Segment segment, int pos, byte[] bytes, int bytesLimit) {
        int limit = segment.limit;
        byte[] data = segment.data;
        // the first byte has already been matched by the caller
        for (int index = 1; index < bytesLimit; index++) {
            if (pos == limit) {
                segment = segment.next;
                Intrinsics.checkNotNull(segment);
                pos = segment.pos;
                limit = segment.limit;
                data = segment.data;
            }
            if (data[pos] != bytes[index]) {
                return false;
            }
            pos++;
        }
        return true;
    }

    /**
     * newline is the index of the line's '\n'. For "ab\r\n" newline is 3 and byte 2 is '\r', so
     * "ab" is read and 2 bytes are skipped. For "ab\n" newline is 2, so "ab" is read and 1 byte is
     * skipped. At 0 the line is empty.
     */
    public static final String readUtf8Line(Buffer bufferedSource, long newline) throws java.io.EOFException {
        Intrinsics.checkNotNullParameter(bufferedSource, "<this>");
        String line;
        if (newline > 0L) {
            long lastIndex = newline - 1L;
            // a '\r' before the '\n' is dropped as well
            if (bufferedSource.getByte(lastIndex) == 13) {
                line = bufferedSource.readString(lastIndex, Charsets.UTF_8);
                bufferedSource.skip(2L);
                return line;
            }
        }
        line = bufferedSource.readString(newline, Charsets.UTF_8);
        bufferedSource.skip(1L);
        return line;
    }

    /**
     * Returns the matched option's index, or -1 for no match. It returns -2 when selectTruncated
     * is set and the data ends where the trie could still go on. An empty buffer returns -2 or -1
     * at once.
     */
    public static final int select(Buffer bufferedSource, Options options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(bufferedSource, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        Segment head = bufferedSource.head;
        if (head == null) {
            return selectTruncated ? -2 : -1;
        }
        int pos = head.pos;
        int limit = head.limit;
        byte[] data = head.data;
        Segment segment = head;
        // value keeps the last option whose node has been passed, so a shorter option still wins
        // when a longer path fails.
        int value = -1;
        int triePos = 0;
        navigate:
        while (true) {
            int valuePos = triePos + 1;
            int[] trie = options.getTrie$okio();
            // negative: a run of bytes to scan; non-negative: number of choices to select from
            int scanOrSelect = trie[triePos];
            triePos += 2;
            int possibleValue = trie[valuePos];
            if (possibleValue != -1) {
                value = possibleValue;
            }
            // segment is null once the ring has wrapped back to head, which means every byte has
            // been read.
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // Scan node: its run of bytes ends at trieLimit, and the next step sits right
                // after it.
                int trieLimit = scanOrSelect * -1 + triePos;
                while (true) {
                    nextPos = pos + 1;
                    int current = data[pos] & 0xff;
                    int nextTriePos = triePos + 1;
                    if (current != trie[triePos]) {
                        return value;
                    }
                    boolean scanComplete = nextTriePos == trieLimit;
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.next;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.pos;
                        limit = segment.limit;
                        data = segment.data;
                        // Reaching head again means the buffer is used up. In the middle of a run
                        // this counts as truncation; at the end of the run the next step is still
                        // taken.
                        if (segment == head) {
                            if (!scanComplete) {
                                break navigate;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextTriePos];
                        break;
                    }
                    pos = nextPos;
                    triePos = nextTriePos;
                }
            } else {
                nextPos = pos + 1;
                int current = data[pos] & 0xff;
                // Select node: scanOrSelect choice bytes followed by as many next steps. The
                // current byte is matched by linear search, and no match returns value.
                int selectLimit = triePos + scanOrSelect;
                while (true) {
                    if (triePos == selectLimit) {
                        return value;
                    }
                    if (current == trie[triePos]) {
                        nextStep = trie[triePos + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            limit = segment.limit;
                            data = segment.data;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }
            // A non-negative step is an option index and ends the walk; a negative step is the
            // trie position of the next node, negated.
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        if (selectTruncated) {
            return -2;
        }
        return value;
    }
}
