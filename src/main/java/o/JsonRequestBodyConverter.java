/*
 * Turns a value into a JSON request payload tagged with the UTF-8 JSON media type. The Gson
 * instance only creates the JSON writer, and the TypeAdapter writes the value into an in-memory
 * buffer.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

final class JsonRequestBodyConverter<T> implements BodyConverter {

    private static final ContentType MEDIA_TYPE = ContentType.parse("application/json; charset=UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    JsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    public RequestPayload convert(T value) throws IOException {
        var buffer = new DataBuffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
        var jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing the JSON writer flushes the OutputStreamWriter's buffered characters into the
        // buffer. Reading it before this could miss the tail of the JSON.
        jsonWriter.close();
        return RequestPayload.create(MEDIA_TYPE, buffer.readAll());
    }

    @Override
    public Object apply(final Object obj) throws IOException {
        return convert((T) obj);
    }

}
