package json.codec;

/**
 * kotlinx.serialization's writer of JSON text (InternalJsonWriter): chars, longs, raw text and
 * quoted, escaped strings.
 */
public interface JsonWriter {
    void writeChar(char ch);

    void writeString(String text);

    void writeLong(long value);

    void writeRaw(String text);
}
