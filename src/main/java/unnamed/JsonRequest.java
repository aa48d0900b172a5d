/*
 * Gson serializes the value once, at construction, into bytes that both contentLength and writeTo
 * read. The declared length therefore always matches what is written, and a repeated write sends
 * the same body.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A JSON request body (Retrofit @Body): the given value written by Gson, sent as UTF-8.
 */
public class JsonRequest extends RequestBody {

    public static final MediaType JSON = MediaType.parse("application/json;charset=UTF-8");

    public final byte[] json;

    public JsonRequest(Object value) {
        json = new Gson().toJson(value).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public MediaType contentType() {
        return JSON;
    }

    @Override
    public long contentLength() {
        // Counts UTF-8 bytes, not characters, so non-ASCII text gives a larger number than its
        // string length.
        return json.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(json);
    }
}
