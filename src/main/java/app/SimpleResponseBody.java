package app;

public final class SimpleResponseBody
        extends HttpResponseBody {
    private final String typeString;
    private final long length;
    private final DataSource source;

    public SimpleResponseBody(String typeString, long length, DataSource source) {
        super();
        Checks.checkNotNullParameter(source, "");
        this.typeString = typeString;
        this.length = length;
        this.source = source;
    }

    @Override
    public long contentLength() {
        return this.length;
    }

    @Override
    public MimeType contentType() {
        String type = this.typeString;
        return type != null ? MimeType.Companion.parse(type) : null;
    }

    @Override
    public DataSource source() {
        return this.source;
    }
}
