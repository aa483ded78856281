/*
 * Response body built from a content-type string, a length and an already open BufferedSource,
 * returning each as given; the type string is parsed into a MediaType on every contentType call,
 * and null comes back when no type was supplied.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class SimpleResponseBody
        extends ResponseBody {
    private final String typeString;
    private final long length;
    private final BufferedSource source;

    public SimpleResponseBody(String typeString, long length, BufferedSource source) {
        super();
        Intrinsics.checkNotNullParameter(source, "");
        this.typeString = typeString;
        this.length = length;
        this.source = source;
    }

    @Override
    public long contentLength() {
        return this.length;
    }

    @Override
    public MediaType contentType() {
        String type = this.typeString;
        return type != null ? MediaType.Companion.parse(type) : null;
    }

    @Override
    public BufferedSource source() {
        return this.source;
    }
}
