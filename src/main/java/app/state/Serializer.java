/*
 * Contract for a value codec: a default value, plus suspending reads from and writes to byte
 * streams.
 */
package app.state;

import kotlin.coroutines.Continuation;

import java.io.InputStream;
import java.io.OutputStream;

public interface Serializer {
    Object getDefaultValue();

    Object readFrom(InputStream inputStream, Continuation continuation);

    Object writeTo(Object obj, OutputStream outputStream, Continuation continuation);
}
