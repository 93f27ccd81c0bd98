/*
 * Turns an object into a JSON request body. The Gson TypeAdapter writes the object through a
 * JsonWriter over a UTF-8 OutputStreamWriter into an in-memory okio Buffer. The buffer's bytes
 * then become a RequestBody typed application/json.
 */
package app.network.json;

import app.state.SinkOutputStream;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import okio.Buffer;
import retrofit2.Converter;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class GsonRequestBodyConverter implements Converter {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public final Gson gson;
    public final TypeAdapter adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public final Object convert(Object obj) throws java.io.IOException {
        Buffer buffer = new Buffer();
        SinkOutputStream sinkOutputStream = new SinkOutputStream(buffer);
        Charset charset = StandardCharsets.UTF_8;
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(sinkOutputStream, charset);
        JsonWriter jsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        this.adapter.write(jsonWriter, obj);
        // Closing the JsonWriter also flushes and closes the writers beneath it; without this,
        // characters held in the OutputStreamWriter could miss the buffer, leaving the body short
        // or empty.
        jsonWriter.close();
        return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString(buffer.size()));
    }
}
