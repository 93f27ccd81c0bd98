/*
 * Adapts one of two sinks to java.io.OutputStream: a file output stream or an okio Buffer. Each
 * method picks its behaviour from kind. Kind 0 forwards writes and flush to the file stream; kind
 * 1 writes bytes into the buffer, and flush does nothing. close does nothing for either kind, so
 * whoever owns the wrapped sink must close it.
 */
package app.state;

import okio.Buffer;
import kotlin.jvm.internal.Intrinsics;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class SinkOutputStream extends OutputStream {
    public final Object sink;
    /**
     * 0 means sink is a FileOutputStream and 1 an okio Buffer; every method casts sink according
     * to this value.
     */
    public final int kind;

    public SinkOutputStream(Buffer buffer) {
        kind = 1;
        sink = buffer;
    }

    public SinkOutputStream(FileOutputStream fileOutputStream) {
        kind = 0;
        sink = fileOutputStream;
    }

    /**
     * Closing this wrapper leaves the wrapped file stream or buffer open.
     */
    public final void close() {
    }

    public final void flush() throws IOException {
        // Only kind 0 has anything to flush; kind 1 matches no case and returns.
        switch (kind) {
            case 0:
                FileOutputStream fileOutputStream = (FileOutputStream)sink;
                fileOutputStream.flush();
                break;
        }
    }

    public final String toString() {
        switch (kind) {
            case 1:
                // A buffer-backed stream is described as the buffer's text followed by
                // .outputStream(); the file kind uses Object's default text.
                return ((Buffer)sink) + ".outputStream()";
        }
        return super.toString();
    }

    public final void write(int i) throws IOException {
        switch (kind) {
            case 0: {
                FileOutputStream fileOutputStream = (FileOutputStream)sink;
                fileOutputStream.write(i);
                return;
            }
            // okio's writeByte keeps only the low eight bits of i, as the OutputStream contract
            // for write(int) requires.
            default: {
                ((Buffer)sink).writeByte(i);
            }
        }
    }

    public final void write(byte[] bArr) throws IOException {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(bArr, "b");
                ((FileOutputStream) sink).write(bArr);
                return;
            // OutputStream's default write(byte[]) calls write(bArr, 0, bArr.length), which lands
            // in the buffer branch of the three-argument method.
            default:
                super.write(bArr);
        }
    }

    public final void write(byte[] bArr, int i, int i2) throws IOException {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(bArr, "bytes");
                FileOutputStream fileOutputStream = (FileOutputStream)sink;
                fileOutputStream.write(bArr, i, i2);
                return;
            }
            default:
                // i is the start offset and i2 the byte count, both passed to the buffer
                // unchanged.
                Intrinsics.checkNotNullParameter(bArr, "data");
                ((Buffer)sink).write(bArr, i, i2);
        }
    }
}
